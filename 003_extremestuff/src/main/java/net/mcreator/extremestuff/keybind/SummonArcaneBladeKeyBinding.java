/*
 * Links a client key to a server action. The constructor registers the message on the shared
 * channel and subscribes to the mod bus. Client setup then creates the key binding and joins the
 * game bus to receive ticks. At the end of each client tick, every pending press becomes one
 * message, and on the server the handler queues the procedure for the sender.
 */
package net.mcreator.extremestuff.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.extremestuff.ExtremestuffMod;
import net.mcreator.extremestuff.ExtremestuffModElements;
import net.mcreator.extremestuff.procedures.SummonArcaneBladeOnKeyPressedProcedure;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The summon key: each press on the client sends a message, and the server runs
 * SummonArcaneBladeOnKeyPressedProcedure for the player who pressed it.
 */
@ExtremestuffModElements.ModElement.Tag
public class SummonArcaneBladeKeyBinding extends ExtremestuffModElements.ModElement {
	/**
	 * 82 is the GLFW key code for R, used as the default binding.
	 */
	public static final int KEY_R = 82;
	/**
	 * Stays null on a dedicated server and until client setup has run.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding key;

	public SummonArcaneBladeKeyBinding(ExtremestuffModElements instance) {
		super(instance, 5);
		// Uses discriminator 0 on the shared channel, so any other message on PACKET_HANDLER needs
		// a different index. Registering in the constructor means both sides know the message
		// before any is sent.
		ExtremestuffMod.PACKET_HANDLER.registerMessage(0, KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
		// The mod bus delivers FMLClientSetupEvent to initClient; tick events come from the game
		// bus instead.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void initClient(FMLClientSetupEvent event) {
		key = new KeyBinding("key.extremestuff.summon_arcane_blade", KEY_R, "key.categories.extremestuff");
		ClientRegistry.registerKeyBinding(key);
		// The game bus is joined only after key is set, so onClientTick never runs with a null
		// key.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onClientTick(TickEvent.ClientTickEvent event) {
		// Only the END phase counts, so each tick is handled once. The loop sends one message for
		// each time func_151468_f returns true; three presses between ticks send three messages.
		if (event.phase == TickEvent.Phase.END)
			while (key.func_151468_f())
				ExtremestuffMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
	}

	/**
	 * Carries no data, since the press itself is the message. buffer writes nothing and the
	 * PacketBuffer constructor reads nothing.
	 */
	public static class KeyBindingPressedMessage {
		public KeyBindingPressedMessage() {
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the procedure on the server's main thread rather than the network
			// thread; getSender gives the player who sent the message.
			context.enqueueWork(() -> {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", context.getSender());
				SummonArcaneBladeOnKeyPressedProcedure.executeProcedure(dependencies);
			});
			// Marked handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
