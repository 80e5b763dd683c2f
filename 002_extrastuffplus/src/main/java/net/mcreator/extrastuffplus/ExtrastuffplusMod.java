/*
 * Entry point of the mod. The constructor builds the element list once, and only after that is
 * this instance registered on the mod event bus, so the three handlers can rely on it. The block
 * and item registry events call every supplier the elements collected. Common setup is then passed
 * to each element in sort order.
 */
package net.mcreator.extrastuffplus;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("extrastuffplus")
public class ExtrastuffplusMod {
	public static final Logger LOGGER = LogManager.getLogger(ExtrastuffplusMod.class);
	public final ExtrastuffplusModElements elements;

	public ExtrastuffplusMod() {
		elements = new ExtrastuffplusModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Suppliers are called only here, during the event, so each block is built at the moment
		// its registry asks.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}
}
