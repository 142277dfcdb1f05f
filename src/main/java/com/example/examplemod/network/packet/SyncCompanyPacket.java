/*
 * Carries one company's name, balance and members to a client and keeps the latest one received in
 * a static field that client code reads. Encoding writes name and balance, then each member as
 * name, uuid, rank and salary with no count in front. Handling replaces the stored snapshot.
 */
package com.example.examplemod.network.packet;

import com.example.examplemod.server.CompanyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record SyncCompanyPacket(String companyName, double balance, List<CompanyManager.Member> members) {
    /**
     * Null until the first sync is handled; each later one overwrites it.
     */
    public static SyncCompanyPacket clientCompany;

    public static void encode(SyncCompanyPacket msg, FriendlyByteBuf buf) {
        buf.m_130070_(msg.companyName); buf.writeDouble(msg.balance);
        for (CompanyManager.Member m : msg.members) {
            buf.m_130070_(m.name()); buf.m_130070_(m.uuid()); buf.m_130068_(m.rank()); buf.writeDouble(m.salary());
        }
    }

    public static SyncCompanyPacket decode(FriendlyByteBuf buf) {
        SyncCompanyPacket msg = new SyncCompanyPacket(buf.m_130277_(), buf.readDouble(), new ArrayList<>());
        // Members are read until the buffer is empty, which works only because they are the last
        // values written; two members leave eight values after the header, consumed by two passes.
        while (buf.isReadable()) {
            msg.members.add(new CompanyManager.Member(buf.m_130277_(), buf.m_130277_(),
                    buf.m_130066_(CompanyManager.Rank.class), buf.readDouble()));
        }
        return msg;
    }

    public static void handle(SyncCompanyPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> clientCompany = msg);
        ctx.get().setPacketHandled(true);
    }
}
