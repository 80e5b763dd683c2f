// Stand-in for the loader's IForgeContainerType.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

public interface IForgeContainerType<T> {
	interface Factory<T extends Container> extends ContainerType.IFactory<T> {
		T create(int windowId, PlayerInventory inventory, PacketBuffer data);

		@Override
		default T create(int windowId, PlayerInventory inventory) {
			return create(windowId, inventory, null);
		}
	}

	static <T extends Container> ContainerType<T> create(Factory<T> factory) {
		return new ContainerType<>(factory);
	}
}
