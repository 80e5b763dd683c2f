/*
 * Runs once at client setup and puts the CLOUD_BLOCK, CLOUD_SPAWN and SPACE_SPAWN blocks on the
 * render layer from RenderType.func_228645_f_(), so all three draw with that layer instead of the
 * default.
 */
package com.velviro.events;

import com.velviro.VelviRo;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class StartupClientEvents {
    @SubscribeEvent
    public static void onClientSetupEvent(FMLClientSetupEvent event) {
        RenderTypeLookup.setRenderLayer(VelviRo.CLOUD_BLOCK.get(), RenderType.func_228645_f_());
        RenderTypeLookup.setRenderLayer(VelviRo.CLOUD_SPAWN.get(), RenderType.func_228645_f_());
        RenderTypeLookup.setRenderLayer(VelviRo.SPACE_SPAWN.get(), RenderType.func_228645_f_());
    }
}
