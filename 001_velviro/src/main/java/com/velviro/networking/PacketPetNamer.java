package com.velviro.networking;

import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketPetNamer {
    private final String petName;

    public PacketPetNamer(String petName) {
        this.petName = petName;
    }

    // encode(): Convert the packet data (the name of the pet) to bytes
    static void encode(PacketPetNamer msg, PacketBuffer packetBuffer) {
        packetBuffer.func_180714_a(msg.petName);
    }

    // decode(): Create the packet from the incoming packet data (the name of the pet)
    static PacketPetNamer decode(PacketBuffer packetBuffer) {
        // Same bound of 100 as in PacketBiomeFinder: a longer name is rejected on decode.
        return new PacketPetNamer(packetBuffer.func_150789_c(100));
    }

    // onMessage(): Handle the incoming packet (sent by client to the server)
    static void onMessage(PacketPetNamer msg, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // We do the actual work in the server thread, not this thread
        context.enqueueWork(() -> {
            handleMessage(msg, contextSupplier.get().getSender());
        });

        // Tell the NetworkEvent.Context that we handled this packet
        context.setPacketHandled(true);
    }

    // handleMessage(): Execute the action specified by the incoming packet (set the pet's name)
    private static void handleMessage(PacketPetNamer msg, ServerPlayerEntity sender) {
        String petName = msg.petName;
        // Uses whatever stack func_70448_g() returns when the queued work runs, not when the
        // client sent the packet.
        ItemStack pet = sender.field_71071_by.func_70448_g();
        // Skipped when the stack is null or its func_77973_b() matches the item of
        // Blocks.field_150350_a. Unlike PacketBiomeFinder, no compound check is made first.
        if (pet != null && pet.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
            pet.func_200302_a(new StringTextComponent(petName));
        }
    }
}
