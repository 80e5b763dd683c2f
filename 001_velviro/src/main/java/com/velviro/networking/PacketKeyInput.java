package com.velviro.networking;

import com.velviro.capabilities.DataProvider;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Client-to-server message that stores one int in the sender's capability.
 */
public class PacketKeyInput {
    private final int keyInput;

    public PacketKeyInput(int keyInput) {
        this.keyInput = keyInput;
    }

    // encode(): Convert the packet data (what key input) to bytes
    static void encode(PacketKeyInput msg, PacketBuffer packetBuffer) {
        // Written and read as a fixed four-byte int. Any value, negatives included, is passed on
        // as received.
        packetBuffer.writeInt(msg.keyInput);
    }

    // decode(): Create the packet from the incoming packet data (a key input)
    static PacketKeyInput decode(PacketBuffer packetBuffer) {
        return new PacketKeyInput(packetBuffer.readInt());
    }

    // onMessage(): Handle the incoming packet (sent by client to the server)
    static void onMessage(PacketKeyInput msg, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // We do the actual work in the server thread, not this thread
        context.enqueueWork(() -> {
            handleMessage(msg, contextSupplier.get().getSender());
        });

        // Tell the NetworkEvent.Context that we handled this packet
        context.setPacketHandled(true);
    }

    // handleMessage(): Execute the action specified by the incoming packet
    private static void handleMessage(PacketKeyInput msg, ServerPlayerEntity sender) {
        int keyInput = msg.keyInput;
        // If the sender lacks the capability, the key input is dropped without error.
        sender.getCapability(DataProvider.CAPS).ifPresent(cap -> {
            cap.setKeyInput(keyInput);
        });
    }
}
