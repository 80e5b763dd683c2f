// Stand-in for the game's EntityType: makes entities of one kind.
package net.minecraft.entity;

import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static final EntityType<PlayerEntity> field_200729_aH = vanilla("player", EntityClassification.MISC, (t, w) -> null); // PLAYER
	public static final EntityType<ZombieEntity> field_200725_aD = vanilla("zombie", EntityClassification.MONSTER, ZombieEntity::new); // ZOMBIE
	public static final EntityType<SkeletonEntity> field_200741_ag = vanilla("skeleton", EntityClassification.MONSTER, SkeletonEntity::new); // SKELETON
	public static final EntityType<SlimeEntity> field_200743_ai = vanilla("slime", EntityClassification.MONSTER, SlimeEntity::new); // SLIME
	public static final EntityType<LivingEntity> field_200722_aA = vanilla("wither_skeleton", EntityClassification.MONSTER); // WITHER_SKELETON
	public static final EntityType<LivingEntity> field_200792_f = vanilla("blaze", EntityClassification.MONSTER); // BLAZE
	public static final EntityType<LivingEntity> field_200737_ac = vanilla("pig", EntityClassification.CREATURE); // PIG
	public static final EntityType<GhastEntity> field_200811_y = vanilla("ghast", EntityClassification.MONSTER, GhastEntity::new); // GHAST
	public static final EntityType<LivingEntity> field_200763_C = vanilla("husk", EntityClassification.MONSTER); // HUSK
	public static final EntityType<LivingEntity> field_200803_q = vanilla("enderman", EntityClassification.MONSTER); // ENDERMAN
	public static final EntityType<LivingEntity> field_200740_af = vanilla("silverfish", EntityClassification.MONSTER); // SILVERFISH
	/**
	 * Its factory gives null here, where the game's item type makes an ItemEntity.
	 */
	public static final EntityType<ItemEntity> field_200765_E = vanilla("item", EntityClassification.MISC, (t, w) -> null); // ITEM
	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final float width, height;

	public EntityType(IFactory<T> factory, EntityClassification classification) {
		// Every type made this way is 0.6 by 1.8 here, whatever its kind, where the game sizes
		// kinds apart, so a ghast or slime there is larger.
		this(factory, classification, 0.6F, 1.8F);
	}

	private EntityType(IFactory<T> factory, EntityClassification classification, float width, float height) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.height = height;
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6F, height = 1.8F;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { // create
			return new Builder<>(factory, classification);
		}

		public Builder<T> func_220321_a(float width, float height) { // size
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> func_206830_a(String id) { // build
			return new EntityType<>(factory, classification, width, height);
		}
	}

	public EntitySize getSize() {
		return new EntitySize(width, height);
	}

	/**
	 * Types made through this overload create a plain LivingEntity here, not an entity of the
	 * named kind as in the game.
	 */
	private static EntityType<LivingEntity> vanilla(String name, EntityClassification classification) {
		return vanilla(name, classification, LivingEntity::new);
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, EntityClassification classification, IFactory<T> factory) {
		EntityType<T> type = new EntityType<>(factory, classification);
		type.setRegistryName(new ResourceLocation(name));
		return type;
	}

	public T func_200721_a(World world) { // create
		return factory.create(this, world);
	}

	public ITextComponent func_212546_e() { // getName
		ResourceLocation id = getRegistryName();
		return new TranslationTextComponent(id == null ? "entity.unknown" : "entity." + id.func_110624_b() + "." + id.func_110623_a());
	}
}
