/*
 * Holds the one packet channel shared by the mod and registers both packet types on it, each with
 * its encode, decode and handle methods. sendToPlayer passes any registered message object through
 * that channel to a player, so register must run first, which the mod constructor ensures.
 */
package com.example.examplemod.network;

import com.example.examplemod.network.packet.CompanyActionPacket;
import com.example.examplemod.network.packet.SyncCompanyPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    public static final SimpleChannel CHANNEL = new SimpleChannel();

    public static void register() {
        // Each type needs its own index; a further packet type would take the next free one, 2.
        CHANNEL.registerMessage(0, CompanyActionPacket.class, CompanyActionPacket::encode,
                CompanyActionPacket::decode, CompanyActionPacket::handle);
        CHANNEL.registerMessage(1, SyncCompanyPacket.class, SyncCompanyPacket::encode,
                SyncCompanyPacket::decode, SyncCompanyPacket::handle);
    }

    /**
     * msg must be an instance of a type registered above.
     */
    public static void sendToPlayer(ServerPlayer player, Object msg) {
        CHANNEL.send(player, msg);
    }
}
