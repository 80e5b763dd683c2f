/*
 * Registers the everburning effect under sort id 4 by listening for the Effect registry event on
 * the mod bus. The effect is harmful, and its tick check returns true for every duration and
 * amplifier. Each application calls func_70015_d(1) on the affected entity.
 */
package net.mcreator.extremestuff.potion;

import net.mcreator.extremestuff.ExtremestuffModElements;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the everburning effect: an entity under it is set on fire every tick while it lasts.
 */
@ExtremestuffModElements.ModElement.Tag
public class EverburningPotionEffect extends ExtremestuffModElements.ModElement {
	/**
	 * Null until extremestuff:everburning is registered and injected.
	 */
	@ObjectHolder("extremestuff:everburning")
	public static final Effect potion = null;

	public EverburningPotionEffect(ExtremestuffModElements instance) {
		super(instance, 4);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		event.getRegistry().register(new EffectCustom().setRegistryName("everburning"));
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The int is the colour argument of the Effect constructor, passed as given.
			super(EffectType.HARMFUL, -39424);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Returning true for every duration and amplifier makes func_76394_a run on every
			// tick; a higher amplifier does not change how often it runs.
			return true;
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			// The amplifier is ignored, so every level applies the same func_70015_d(1).
			entity.func_70015_d(1);
		}
	}
}
