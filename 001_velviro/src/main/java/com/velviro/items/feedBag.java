/*
 * Implements a bag item whose contents live in an ItemStackHandlerFeedBag reached through the
 * stack's item-handler capability, which initCapabilities attaches. func_77659_a opens a container
 * over that handler through the nested provider and sends a slot count of 18. onItemUseFirst moves
 * the bag's contents into a clicked block that has a tile entity with an item handler.
 * getItemStackHandlerFeedBag is the lookup used by the provider, the block transfer, the share-tag
 * methods and the fullness value. getShareTag and readShareTag pack the stack tag and the
 * serialized contents under "base" and "cap" so that both travel together.
 */
package com.velviro.items;

import com.velviro.capabilities.CapabilityProviderFeedBag;
import com.velviro.container.ContainerFeedBag;
import com.velviro.handler.ItemStackHandlerFeedBag;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class feedBag extends Item {
  public feedBag() {
    super(new Item.Properties().func_200917_a(1));
  }
  
  /**
   * The provider is created and the GUI opened only when world.field_72995_K is false. The player
   * is then cast to ServerPlayerEntity, which NetworkHooks.openGui takes, and the buffer writer
   * sends the int 18 along with the container. In every case the held stack is returned through
   * ActionResult.func_226248_a_.
   */
  @Nonnull
  public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, @Nonnull Hand hand) {
    ItemStack stack = player.func_184586_b(hand);
    if (!world.field_72995_K) {
      INamedContainerProvider containerProviderFeedBag = new ContainerProviderFeedBag(this, stack);
      
      int NUMBER_OF_BAG_SLOTS = 18;
      NetworkHooks.openGui((ServerPlayerEntity)player, containerProviderFeedBag, packetBuffer -> packetBuffer.writeInt(NUMBER_OF_BAG_SLOTS));
    } 
    return ActionResult.func_226248_a_(stack);
  }
  
  /**
   * Carries the held stack from func_77659_a to createMenu, which NetworkHooks.openGui calls. The
   * menu title is the stack's own name from func_200301_q.
   */
  private static class ContainerProviderFeedBag implements INamedContainerProvider {
    private feedBag itemFeedBag;
    
    private ItemStack itemStackFeedBag;
    
    public ContainerProviderFeedBag(feedBag itemFeedBag, ItemStack itemStackFeedBag) {
      this.itemStackFeedBag = itemStackFeedBag;
      this.itemFeedBag = itemFeedBag;
    }
    
    public ITextComponent func_145748_c_() {
      return this.itemStackFeedBag.func_200301_q();
    }
    
    /**
     * Builds the container over the handler taken from the held stack itself, then plays a sound
     * at the coordinates read from the player before returning it.
     */
    @Nullable
	@Override
    public ContainerFeedBag createMenu(int windowID, PlayerInventory playerInventory, PlayerEntity playerEntity) {
      ContainerFeedBag newContainerServerSide = ContainerFeedBag.createContainerServerSide(windowID, playerInventory, 
          feedBag.getItemStackHandlerFeedBag(this.itemStackFeedBag), this.itemStackFeedBag);
      playerEntity.field_70170_p.func_184148_a(null, playerEntity.field_70142_S, playerEntity.field_70137_T, playerEntity.field_70136_U, SoundEvents.field_187728_s, SoundCategory.PLAYERS, 1.0F, 0.7F);
      return newContainerServerSide;
    }
  }
  
  /**
   * Returns PASS when func_201670_d is true. The stack comes from the context rather than the
   * first parameter, and anything but a feedBag there throws an AssertionError.
   */
  @Nonnull
  public ActionResultType onItemUseFirst(ItemStack not_used, ItemUseContext ctx) {
    World world = ctx.func_195991_k();
    if (world.func_201670_d())
      return ActionResultType.PASS; 
    BlockPos clickedBlockPos = ctx.func_195995_a();
    Direction clickedFace = ctx.func_196000_l();
    ItemStack itemStack = ctx.func_195996_i();
    if (!(itemStack.func_77973_b() instanceof feedBag))
      throw new AssertionError("Unexpected itemFeedBag type"); 
    // With no tile entity at the clicked position there is nothing to fill, so PASS is returned.
    TileEntity tileEntity = world.func_175625_s(clickedBlockPos);
    if (tileEntity == null)
      return ActionResultType.PASS; 
    if (world.func_201670_d())
      return ActionResultType.SUCCESS; 
    // The handler is requested for the clicked face, so a block may offer a different handler per
    // face. Blocks without the capability that implement IInventory are wrapped in InvWrapper, and
    // anything else makes the use FAIL.
    LazyOptional<IItemHandler> targetCapability = tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, clickedFace);
    IItemHandler targetHandler;
    if (targetCapability.isPresent()) {
      targetHandler = targetCapability.orElseThrow(AssertionError::new);
    } else if (tileEntity instanceof IInventory) {
      targetHandler = new InvWrapper((IInventory)tileEntity);
    } else {
      return ActionResultType.FAIL;
    } 
    // Move every bag slot into the target, keeping whatever did not fit
    ItemStackHandlerFeedBag itemStackHandlerFeedBag = getItemStackHandlerFeedBag(itemStack);
    // With simulate false the insert really happens, and its returned remainder replaces the slot.
    // A slot of 20 going into a target with room for 15 ends with 5, and a fully accepted slot
    // becomes empty.
    for (int i = 0; i < itemStackHandlerFeedBag.getSlots(); i++) {
      ItemStack invStack, invStacksWhichDidNotFit;
      invStack = itemStackHandlerFeedBag.getStackInSlot(i);
      invStacksWhichDidNotFit = ItemHandlerHelper.insertItemStacked(targetHandler, invStack, false);
      itemStackHandlerFeedBag.setStackInSlot(i, invStacksWhichDidNotFit);
    } 
    // func_70296_d is called once, after every slot has been tried.
    tileEntity.func_70296_d();
    // Bump a counter so the stack's NBT changes
    CompoundNBT nbt = itemStack.func_196082_o();
    int dirtyCounter = nbt.func_74762_e("dirtyCounter");
    nbt.func_74768_a("dirtyCounter", dirtyCounter + 1);
    itemStack.func_77982_d(nbt);
    return ActionResultType.SUCCESS;
  }
  
  /**
   * Each stack gets its own new CapabilityProviderFeedBag; the nbt argument is not passed to it.
   */
  @Nonnull
  public ICapabilityProvider initCapabilities(ItemStack itemStack, CompoundNBT nbt) {
    return new CapabilityProviderFeedBag();
  }
  
  /**
   * Returns the stack's handler only when the capability yields an ItemStackHandlerFeedBag.
   * Otherwise it logs an error and returns a fresh one-slot handler that no stack holds, so
   * callers never get null, but items put into that handler are not kept.
   */
  public static ItemStackHandlerFeedBag getItemStackHandlerFeedBag(ItemStack itemStack) {
    IItemHandler existingHandler = itemStack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).<IItemHandler>orElse(null);
    if (existingHandler != null && existingHandler instanceof ItemStackHandlerFeedBag)
      return (ItemStackHandlerFeedBag)existingHandler; 
    LOGGER.error("ItemFeedBag did not have the expected ITEM_HANDLER_CAPABILITY");
    return new ItemStackHandlerFeedBag(1);
  }
  
  /**
   * Keys for the two parts of the share tag. getShareTag and readShareTag write the same strings
   * inline, so changing these fields alone does not change the keys used.
   */
  private final String BASE_NBT_TAG = "base";
  
  private final String CAPABILITY_NBT_TAG = "cap";
  
  // Share tag carries both the stack's own NBT and the bag contents
  @Nullable
  public CompoundNBT getShareTag(ItemStack itemStack) {
    // A null stack tag or handler tag is left out, so readShareTag may receive a compound lacking
    // either key. The result itself is never null, at worst an empty compound.
    CompoundNBT baseTag = itemStack.func_77978_p();
    ItemStackHandlerFeedBag itemStackHandlerFeedBag = getItemStackHandlerFeedBag(itemStack);
    CompoundNBT capabilityTag = itemStackHandlerFeedBag.serializeNBT();
    CompoundNBT combinedTag = new CompoundNBT();
    if (baseTag != null)
      combinedTag.func_218657_a("base", baseTag); 
    if (capabilityTag != null)
      combinedTag.func_218657_a("cap", capabilityTag); 
    return combinedTag;
  }
  
  /**
   * A null share tag clears the stack tag and leaves the bag contents as they were. Otherwise the
   * base tag is set first, and then the handler is looked up and filled from the "cap" part.
   */
  public void readShareTag(ItemStack itemStack, @Nullable CompoundNBT shareTag) {
    if (shareTag == null) {
      itemStack.func_77982_d(null);
      return;
    } 
    CompoundNBT baseTag = shareTag.func_74775_l("base");
    CompoundNBT capabilityTag = shareTag.func_74775_l("cap");
    itemStack.func_77982_d(baseTag);
    ItemStackHandlerFeedBag itemStackHandlerFeedBag = getItemStackHandlerFeedBag(itemStack);
    itemStackHandlerFeedBag.deserializeNBT(capabilityTag);
  }
  
  /**
   * The float cast comes before the division, so this is not integer division. With 18 slots and 6
   * empty the result is 1 - 6/18, about 0.67. It is 0 when every slot counts as empty and 1 when
   * none does, and the one-slot fallback handler gives only 0 or 1.
   */
  private static float getFullnessPropertyOverride(ItemStack itemStack, @Nullable World world, @Nullable LivingEntity livingEntity) {
    ItemStackHandlerFeedBag feedBagHandler = getItemStackHandlerFeedBag(itemStack);
    float fractionEmpty = (float)feedBagHandler.getNumberOfEmptySlots() / feedBagHandler.getSlots();
    return 1.0F - fractionEmpty;
  }
  
  private static final Logger LOGGER = LogManager.getLogger();
  
  /**
   * Adds an open hint with a dark-gray right-click label in dark-green brackets, then a dark-red
   * line from the legacy key. Text is resolved with I18n before being wrapped.
   */
  @Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn) {
        list.add(new TranslationTextComponent(
            TextFormatting.GREEN + I18n.func_135052_a("tooltip.ip.petchestopen", new Object[0])
                + TextFormatting.DARK_GREEN + " [" + TextFormatting.DARK_GRAY
                + I18n.func_135052_a("tooltip.ip.rightclick", new Object[0])
                + TextFormatting.DARK_GREEN + "]"
        ));
        list.add(new TranslationTextComponent(
            TextFormatting.DARK_RED + I18n.func_135052_a("tooltip.ip.legacy", new Object[0])
        ));
    }
}
