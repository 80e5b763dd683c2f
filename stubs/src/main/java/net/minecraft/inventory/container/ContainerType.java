// Stand-in for the game's ContainerType: makes a container on the client when one of its kind opens.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory inventory);
	}

	public static final ContainerType<MerchantContainer> MERCHANT = new ContainerType<>(MerchantContainer::new);

	private final IFactory<T> factory;

	public ContainerType(IFactory<T> factory) {
		this.factory = factory;
	}

	/** The client's container for the window the server opened, from the extra data it sent. */
	public T create(int windowId, PlayerInventory inventory, PacketBuffer extraData) {
		return factory instanceof IForgeContainerType.Factory<T> f ? f.create(windowId, inventory, extraData) : factory.create(windowId, inventory);
	}
}
