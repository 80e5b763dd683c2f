/*
 * Gives voidlands the same structure as shadow_caves under sort id 39: a world key, a
 * DimensionPortalBlock built around that key, and the VoidlandsItem igniter. The tests reach this
 * world from the caves and expect the Voidstones biome where the player arrives.
 */
package net.mcreator.extrastuffplus.world.dimension;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.item.VoidlandsItem;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The voidlands dimension: its key, its portal block and the igniter item that opens the portal.
 */
@ExtrastuffplusModElements.ModElement.Tag
public class VoidlandsDimension extends ExtrastuffplusModElements.ModElement {
	/**
	 * Differs from ShadowCavesDimension.type, so each portal block checks and targets its own
	 * world.
	 */
	public static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extrastuffplus:voidlands"));
	/**
	 * Registered as a separate block from the shadow_caves portal; the tests assert that the two
	 * holders are different objects.
	 */
	@ObjectHolder("extrastuffplus:voidlands_portal")
	public static final DimensionPortalBlock portal = null;

	public VoidlandsDimension(ExtrastuffplusModElements instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new DimensionPortalBlock(type).setRegistryName("voidlands_portal"));
		elements.items.add(() -> new VoidlandsItem().setRegistryName("voidlands"));
	}
}
