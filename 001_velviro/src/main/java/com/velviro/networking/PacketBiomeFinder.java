package com.velviro.networking;

import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketBiomeFinder {
    private final String searchBiome;

    public PacketBiomeFinder(String searchBiome) {
        this.searchBiome = searchBiome;
    }

    // encode(): Convert the packet data (which biome to search for) to bytes
    static void encode(PacketBiomeFinder msg, PacketBuffer packetBuffer) {
        packetBuffer.func_180714_a(msg.searchBiome);
    }

    // decode(): Create the packet from the incoming packet data (which biome to search for)
    static PacketBiomeFinder decode(PacketBuffer packetBuffer) {
        // The 100 bounds the string that decode accepts. encode applies no bound of its own, so a
        // longer string from the sender is rejected here.
        return new PacketBiomeFinder(packetBuffer.func_150789_c(100));
    }

    // onMessage(): Handle the incoming packet (sent by client to the server)
    static void onMessage(PacketBiomeFinder msg, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // We do the actual work in the server thread, not this thread
        context.enqueueWork(() -> {
            // getSender() is looked up when the queued work runs on the server thread, not when
            // the packet arrives.
            handleMessage(msg, contextSupplier.get().getSender());
        });

        // Tell the NetworkEvent.Context that we handled this packet
        context.setPacketHandled(true);
    }

    // handleMessage(): Execute the action specified by the incoming packet (set the biome to search for)
    private static void handleMessage(PacketBiomeFinder msg, ServerPlayerEntity sender) {
        String searchBiome = msg.searchBiome;
        ItemStack pet = sender.field_71071_by.func_70448_g();
        // Nothing is written when the selected stack is null or its func_77973_b() matches the
        // item of Blocks.field_150350_a.
        if (pet != null && pet.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
            CompoundNBT tag = pet.func_77978_p();
            // A missing compound is not created, so a stack without one gets no "biometofind"
            // entry.
            if (tag != null) {
                tag.func_74778_a("biometofind", searchBiome);
            }
        }
    }
}
