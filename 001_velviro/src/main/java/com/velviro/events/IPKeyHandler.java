/*
 * Polls the naming key once per client tick and raises a shared static flag that other client code
 * reads and resets; this class only ever sets it to true.
 */
package com.velviro.events;

import com.velviro.helper.KeyBindingHelper;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client side: a press of the naming key sets namingKeyPressed. The held pet reads it on its next
 * client tick, opens the naming screen and clears it.
 */
@Mod.EventBusSubscriber(modid = "velviro", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class IPKeyHandler {
	public static boolean namingKeyPressed = false;

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Only the END phase counts, so a press is seen once per tick; the null check skips ticks
		// before the binding exists.
		if (event.phase == TickEvent.Phase.END && KeyBindingHelper.petnaming != null && KeyBindingHelper.petnaming.func_151468_f()) {
			namingKeyPressed = true;
		}
	}
}
