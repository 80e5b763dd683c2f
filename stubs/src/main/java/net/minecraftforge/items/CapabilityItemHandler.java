// Stand-in for the loader's CapabilityItemHandler: the loader's item-handler capability, saved as a list of slots.
package net.minecraftforge.items;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
	public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = CapabilityManager.INSTANCE.create(IItemHandler.class, new Capability.IStorage<>() {
		@Override
		public INBT writeNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side) {
			ItemStackHandler copy = new ItemStackHandler(instance.getSlots());
			for (int i = 0; i < instance.getSlots(); i++)
				copy.setStackInSlot(i, instance.getStackInSlot(i));
			return copy.serializeNBT().func_74781_a("Items");
		}

		@Override
		public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side, INBT nbt) {
			// A handler that isn't modifiable fails here with a ClassCastException, where Forge's
			// storage throws a RuntimeException saying so.
			IItemHandlerModifiable handler = (IItemHandlerModifiable) instance;
			ItemStackHandler read = new ItemStackHandler(instance.getSlots());
			CompoundNBT tag = new CompoundNBT();
			tag.func_218657_a("Items", nbt);
			read.deserializeNBT(tag);
			for (int i = 0; i < instance.getSlots(); i++)
				handler.setStackInSlot(i, read.getStackInSlot(i));
		}
	}, () -> new ItemStackHandler());
}
