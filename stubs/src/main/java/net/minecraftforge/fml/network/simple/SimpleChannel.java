// Stand-in for the loader's SimpleChannel: a message sent either way is encoded, decoded and
// handled on the other side in the same process (on the server for the matching player).
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// The index is ignored and messages are keyed by class alone, where Forge sends the index
		// as the message's discriminator.
		messages.put(type, new Message<>(encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayerEntity sender) {
		Message<M> m = (Message<M>) messages.get(message.getClass());
		if (m == null)
			throw new IllegalArgumentException("Unregistered message on " + name + ": " + message.getClass());
		PacketBuffer buffer = new PacketBuffer();
		m.encoder.accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		m.handler.accept(m.decoder.apply(buffer), () -> context);
	}

	public <M> void sendToServer(M message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER, Minecraft.func_71410_x().getServerPlayer());
	}

	/** To the client at the other end of the connection. */
	public <M> void sendTo(M message, NetworkManager manager, NetworkDirection direction) {
		// The manager is ignored, so the message always reaches this process's client, whatever
		// connection is passed.
		deliver(message, direction, null);
	}

	/** To the client whose player is within the target's reach. */
	public <M> void send(PacketDistributor<PacketDistributor.TargetPoint>.PacketTarget target, M message) {
		PacketDistributor.TargetPoint p = target.get();
		PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		double dx = player.func_226277_ct_() - p.x, dy = player.func_226278_cu_() - p.y, dz = player.func_226281_cx_() - p.z;
		if (dx * dx + dy * dy + dz * dz < p.r2)
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}
}
