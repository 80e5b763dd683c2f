/*
 * Builds the menu for a container item the player carries. The constructor finds the item, takes
 * its ContainerItemHandler capability and loads it, then lays out the item's slots in rows of nine
 * above the player's 27 main slots and 9 hotbar slots. If no such item or handler is found, it
 * closes the screen instead. findContainer records where the item sits in slotID, and the
 * interaction check reads that to keep the menu open only while that place still holds a container
 * item. Click handling ignores container items and number-key swaps, and shift-click moves stacks
 * between the item's slots and the player's.
 */
package com.velviro.container;

import com.velviro.handler.ContainerItemHandler;
import com.velviro.items.ItemContainer;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class NewContainer extends Container {

    /**
     * Slot count reported by the item's handler; it decides the number of rows, and the values 18,
     * 27 and 54 pick fixed vertical offsets for both slot grids.
     */
    public int slotcount = 0;
    /**
     * Player inventory index 0 to 35 of the open container item, or -106 when it is in the
     * offhand; only findContainer sets it.
     */
    private int slotID;
    /**
     * Translation key of the opened stack; stays empty when the menu fails to open.
     */
    public String itemKey = "";

    // let register the container thing
    public static final ContainerType<NewContainer> type = (ContainerType<NewContainer>) new ContainerType<NewContainer>(NewContainer::new).setRegistryName("ip_container");
    private PlayerInventory playerInv;
    /**
     * Set only when the capability is a ContainerItemHandler; while it is null, addMySlots adds
     * nothing.
     */
    public ContainerItemHandler handler;


    /**
     * Takes the world, position and player from the player inventory and hands them to the main
     * constructor.
     */
    public NewContainer(final int windowId, final PlayerInventory playerInventory) {
        this(windowId, playerInventory.field_70458_d.field_70170_p, playerInventory.field_70458_d.func_233580_cy_(), playerInventory, playerInventory.field_70458_d);
    }

    /**
     * openType is accepted but not used; this simply forwards.
     */
    public NewContainer(int openType, final int windowId, final World world, final BlockPos pos, final PlayerInventory playerInventory,
            final PlayerEntity playerEntity) {
        this(windowId, world, pos, playerInventory, playerEntity);
    }

    public NewContainer(final int windowId, final World world, final BlockPos pos, final PlayerInventory playerInventory,
            final PlayerEntity playerEntity) {
        super(NewContainer.type, windowId);
        this.playerInv = playerInventory;
        // Must run first, since it also sets slotID, which the interaction check reads later.
        final ItemStack stack = findContainer(playerEntity);
        // On a missing or empty stack the screen is closed and no slots are added.
        if (stack == null || stack.func_190926_b())
            playerEntity.func_71053_j();
        else {
            final LazyOptional<IItemHandler> cap = stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY); // gets handler
            final IItemHandler capHandler = cap.orElse(null); // null when the capability is absent
            if (capHandler instanceof ContainerItemHandler) { // make sure it's ours and not some other capability

                this.handler = (ContainerItemHandler) capHandler;
                // Loading comes before getSlots so the count matches the stored contents.
                this.handler.load();
                this.slotcount = capHandler.getSlots();
                this.itemKey = stack.func_77977_a();
                // The item's slots are added before the player's, so they take indices 0 to
                // slotcount-1; transferStackInSlot relies on this split.
                this.addMySlots(stack);
                this.addPlayerSlots(this.playerInv);
            } else {
                playerEntity.func_71053_j();
            }
        }

    }

    @Override
    public boolean func_75145_c(final PlayerEntity playerIn) {
        if (this.slotID == -106) {// offhand item
            return playerIn.func_184592_cb().func_77973_b() instanceof ItemContainer;
        } else {
            // Only the item type at the recorded index is checked, not whether it is the same
            // stack.
            return playerIn.field_71071_by.func_70301_a(this.slotID).func_77973_b() instanceof ItemContainer;
        }
    }

    @Override
    public ItemStack func_184996_a(final int slot, final int dragType, final ClickType clickTypeIn, final PlayerEntity player) {

        if (slot >= 0)
            if (this.func_75139_a(slot).func_75211_c().func_77973_b() instanceof ItemContainer) {

                // clicks on a container item are ignored
                return ItemStack.field_190927_a;
            }

        // swap clicks are ignored

        if (clickTypeIn == ClickType.SWAP) return ItemStack.field_190927_a;

        // mark the clicked slot's inventory as changed
        if (slot >= 0)
            this.func_75139_a(slot).field_75224_c.func_70296_d();

        // Other clicks reach the default handling after the clicked slot's inventory has been
        // flagged as changed.
        return super.func_184996_a(slot, dragType, clickTypeIn, player);

    }

    /**
     * Only 54 slots moves the player grid down to y 139; every other count uses 83. Example: row
     * 1, column 2 gives x 7+36+1=44, y 83+18+1=102, inventory index 2+9+9=20.
     */
    private void addPlayerSlots(final PlayerInventory playerInventory) {
        int horiz = 0;
        int vert = 0;
        switch (this.slotcount) {
            case 18:
                horiz = 7;
                vert = 83;
                break;
            case 27:
                horiz = 7;
                vert = 83;
                break;
            case 54:
                horiz = 7;
                vert = 139;
                break;

            default:
                horiz = 7;
                vert = 83;
        }

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                final int x = horiz + col * 18;
                final int y = vert + row * 18;
                // Adding 9 skips the hotbar, whose indices 0 to 8 are placed in the loop below, 58
                // pixels under the grid's top.
                final int index = col + row * 9 + 9;
                this.func_75146_a(new Slot(playerInventory, index, x + 1, y + 1));
            }
        }

        for (int col = 0; col < 9; ++col) {
            final int x = horiz + col * 18;
            final int y = vert + 58;

            this.func_75146_a(new Slot(playerInventory, col, x + 1, y + 1));
        }
    }

    private void addMySlots(final ItemStack stack) {

        if (this.handler == null) return;
        final int cols = 9;
        // Integer division, so only full rows of nine get slots; 27 gives 3 rows, and a count
        // under 9 gives none.
        final int rows = this.slotcount / cols;
        int slotindex = 0;
        int offset = 0;
        // Counts other than 18, 27 and 54 keep offset 0.
        if (this.slotcount == 18) offset = 25;
        else if (this.slotcount == 27) offset = 15;
        else if (this.slotcount == 54) offset = 17;

        for (int row = 0; row < rows; ++row) {
            for (int col = 0; col < cols; ++col) {
                final int x = 7 + col * 18;
                final int y = offset + row * 18;
                this.func_75146_a(new NewContainerSlot(this.handler, slotindex, x + 1, y + 1));

                slotindex++;
                // Leaves only the inner loop; the outer loop's row limit ends the rest.
                if (slotindex >= this.slotcount) break;
            }

        }



    }

    @Override
    public ItemStack func_82846_b(final PlayerEntity playerIn, final int index) {
        ItemStack result = ItemStack.field_190927_a;
        final Slot slot = this.field_75151_b.get(index);


        if ((slot != null) && slot.func_75216_d()) {
            // The item's slot count is total slots minus the player's 36 main slots; with 27 item
            // slots, 63-36=27.
            final int bagslotcount = this.field_75151_b.size() - playerIn.field_71071_by.field_70462_a.size();
            final ItemStack slotStack = slot.func_75211_c();

            // The copy keeps the amount as it was before merging, to be returned to the caller.
            result = slotStack.func_77946_l(); // make a copy of the stack.


            if (index < bagslotcount) {
                // Item slots merge into the player range, searching from the end; player slots
                // merge into the item range 0 to bagslotcount. When nothing moves, an empty stack
                // is returned.
                if (!this.func_75135_a(slotStack, bagslotcount, this.field_75151_b.size(), true)) return ItemStack.field_190927_a;
            } else if (!this.func_75135_a(slotStack, 0, bagslotcount, false)) return ItemStack.field_190927_a;

            // An emptied source slot is cleared; otherwise it is told that its stack changed.
            if (slotStack.func_190926_b())
                slot.func_75215_d(ItemStack.field_190927_a);
            else
                slot.func_75218_e();
        }

        return result;
    }

    private ItemStack findContainer(final PlayerEntity playerEntity) { // finds and returns the container
        final PlayerInventory inv = playerEntity.field_71071_by;
        // The main hand comes first, then the offhand, then the first container item anywhere in
        // indices 0 to 35.
        if (playerEntity.func_184614_ca().func_77973_b() instanceof ItemContainer)
            for (int i = 0; i <= 35; ++i) {
                final ItemStack stack = inv.func_70301_a(i);
                // Reference comparison finds the exact held stack. If it is not found, the search
                // ends with an empty stack.
                if (stack == playerEntity.func_184614_ca()) {
                    this.slotID = i;
                    return stack;
                }
            }
        else if (playerEntity.func_184592_cb().func_77973_b() instanceof ItemContainer) {
            this.slotID = -106;
            return playerEntity.func_184592_cb();
        } else
            for (int i = 0; i <= 35; ++i) {
                final ItemStack stack = inv.func_70301_a(i);
                if (stack.func_77973_b() instanceof ItemContainer) {
                    this.slotID = i;
                    return stack;
                }
            }
        return ItemStack.field_190927_a;
    }


}
