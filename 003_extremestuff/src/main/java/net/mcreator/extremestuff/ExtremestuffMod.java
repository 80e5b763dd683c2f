/*
 * Boots the extremestuff mod. The constructor first builds all mod elements, which fills the
 * shared supplier list, and then subscribes this object to the mod event bus. When the item
 * registry event fires, every supplier is called and the items are registered in one batch. Common
 * setup passes its event to each element in sorted order.
 */
package net.mcreator.extremestuff;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("extremestuff")
public class ExtremestuffMod {
	public static final Logger LOGGER = LogManager.getLogger(ExtremestuffMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A single channel named extremestuff:extremestuff. Client and server each accept the other
	 * only when its protocol string equals "1", so changing PROTOCOL_VERSION cuts off peers still
	 * on the old value.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("extremestuff", "extremestuff"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public final ExtremestuffModElements elements;

	public ExtremestuffMod() {
		// Elements are built before the bus registration, so elements.items is already filled when
		// the registry event can reach registerItems.
		elements = new ExtremestuffModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Calling get on each supplier is what creates the items; passing them to a single
		// registerAll keeps the order of elements.items.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// getElements is already sorted by sortid, so each element's init runs in that order.
		elements.getElements().forEach(element -> element.init(event));
	}
}
