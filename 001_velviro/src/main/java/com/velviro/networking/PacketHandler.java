package com.velviro.networking;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketHandler {
    private static SimpleChannel networkWrapper;
    /**
     * Both accept predicates require exactly "1", so a side using any other value is refused.
     * Change it on client and server together.
     */
    private static final String PROTOCOL = "1";

    private PacketHandler() {
    }

    /**
     * Must run before any send method; until then networkWrapper is null.
     */
    public static void init() {
        networkWrapper = NetworkRegistry.newSimpleChannel(new ResourceLocation("velviro", "channel"),
                () -> PROTOCOL,
                s -> PROTOCOL.equals(s),
                s -> PROTOCOL.equals(s));

        // Register the packet that will be sent from the client to the server (key input)
        int idx = 0;
        networkWrapper.registerMessage(idx++, PacketKeyInput.class, PacketKeyInput::encode, PacketKeyInput::decode, PacketKeyInput::onMessage);

        // Register the packet that will be sent from the client to the server (pet name)
        networkWrapper.registerMessage(idx++, PacketPetNamer.class, PacketPetNamer::encode, PacketPetNamer::decode, PacketPetNamer::onMessage);

        // Register the packet that will be sent from the client to the server (biome to search for)
        networkWrapper.registerMessage(idx, PacketBiomeFinder.class, PacketBiomeFinder::encode, PacketBiomeFinder::decode, PacketBiomeFinder::onMessage);
    }

    // used by the server to send a message to a single client
    public static <M> void sendToClient(ServerPlayerEntity player, M message) {
        networkWrapper.sendTo(message, player.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
    }

    // used by the client to send a message to the server
    public static <M> void sendToServer(ClientPlayerEntity player, M message) {
        networkWrapper.sendToServer(message);
    }

    public static <M> void sendToAllAround(M message, PacketDistributor.TargetPoint targetPoint) {
        // Sent to players near targetPoint; the supplier returns the same point every time.
        networkWrapper.send(PacketDistributor.NEAR.with(() -> targetPoint), message);
    }
}
