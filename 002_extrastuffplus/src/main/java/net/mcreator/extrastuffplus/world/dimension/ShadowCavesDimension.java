/*
 * Declares the shadow_caves world key and, under sort id 38, registers a DimensionPortalBlock
 * bound to that key along with the ShadowCavesItem igniter. The portal field is filled from the
 * registry afterwards. The tests use the igniter on stone and expect this portal to appear above
 * it and carry the player into this key's world.
 */
package net.mcreator.extrastuffplus.world.dimension;

import net.mcreator.extrastuffplus.ExtrastuffplusModElements;
import net.mcreator.extrastuffplus.item.ShadowCavesItem;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The shadow_caves dimension: its key, its portal block and the igniter item that opens the portal.
 */
@ExtrastuffplusModElements.ModElement.Tag
public class ShadowCavesDimension extends ExtrastuffplusModElements.ModElement {
	/**
	 * Built from the extrastuffplus:shadow_caves location, the same key the portal compares
	 * against, so changing it changes where the portal leads.
	 */
	public static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extrastuffplus:shadow_caves"));
	/**
	 * Null until registry injection. The tests compare it by identity with the block the igniter
	 * places.
	 */
	@ObjectHolder("extrastuffplus:shadow_caves_portal")
	public static final DimensionPortalBlock portal = null;

	public ShadowCavesDimension(ExtrastuffplusModElements instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		// Constructing the portal with type is what ties this block to this dimension.
		elements.blocks.add(() -> new DimensionPortalBlock(type).setRegistryName("shadow_caves_portal"));
		elements.items.add(() -> new ShadowCavesItem().setRegistryName("shadow_caves"));
	}
}
