/*
 * Receives a company request from a client and carries it out on the server. encode and decode
 * move the five fields in one fixed order, and handle runs the chosen action for the sending
 * player. Login checks a password. The other three actions first require that the sender passes
 * the company's owner check. Successful steps reply with a SyncCompanyPacket holding the company's
 * balance and members.
 */
package com.example.examplemod.network.packet;

import com.example.examplemod.network.NetworkHandler;
import com.example.examplemod.server.CompanyManager;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class CompanyActionPacket {
    /**
     * Each action reads different fields: LOGIN uses param1 as the password, SET_SALARY uses
     * param2 and amount, ADD_MEMBER uses param1 as a player name, and REMOVE_MEMBER uses param2;
     * unused fields are still sent.
     */
    public enum Action { LOGIN, SET_SALARY, ADD_MEMBER, REMOVE_MEMBER }
    private final Action action;
    private final String companyName;
    private final String param1; // Passwort oder Spielername
    private final String param2;
    private final double amount;

    public CompanyActionPacket(Action action, String companyName, String param1, String param2, double amount) {
        this.action = action; this.companyName = companyName;
        this.param1 = param1; this.param2 = param2; this.amount = amount;
    }

    /**
     * The write order must match the read order in decode, which follows the constructor's
     * argument order; swapping two string writes would silently swap companyName, param1 and
     * param2 on the server.
     */
    public static void encode(CompanyActionPacket msg, FriendlyByteBuf buf) {
        buf.m_130068_(msg.action); buf.m_130070_(msg.companyName);
        buf.m_130070_(msg.param1); buf.m_130070_(msg.param2); buf.writeDouble(msg.amount);
    }

    public static CompanyActionPacket decode(FriendlyByteBuf buf) {
        return new CompanyActionPacket(buf.m_130066_(Action.class), buf.m_130277_(),
                buf.m_130277_(), buf.m_130277_(), buf.readDouble());
    }

    public static void handle(CompanyActionPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The work is queued to run later on the server's main thread, not on the network thread.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // With no sending player there is nobody to check or answer, so the request is
            // dropped.
            if (player == null) return;

            switch (msg.action) {
                case LOGIN:
                    if (CompanyManager.authenticate(msg.companyName, msg.param1)) {
                        CompanyManager.Company company = CompanyManager.getCompany(msg.companyName);
                        NetworkHandler.sendToPlayer(player, new SyncCompanyPacket(msg.companyName,
                                company.balance, company.members));
                    } else {
                        // A failed login gets a sync packet named ERROR, with zero balance and no
                        // members, instead of a chat message.
                        NetworkHandler.sendToPlayer(player, new SyncCompanyPacket("ERROR", 0, new ArrayList<>()));
                    }
                    break;
                case SET_SALARY:
                    CompanyManager.Company company = CompanyManager.getCompany(msg.companyName);
                    // An unknown company name also falls into the refusal branch, because the null
                    // check comes before the owner check.
                    if (company != null && company.isInhaber(player.m_20148_())) {
                        CompanyManager.setSalary(msg.companyName, msg.param2, msg.amount);
                        player.m_213846_(Component.m_237113_("§aGehalt gesetzt."));
                        NetworkHandler.sendToPlayer(player, new SyncCompanyPacket(msg.companyName,
                                company.balance, company.members));
                    } else {
                        player.m_213846_(Component.m_237113_("§cKeine Berechtigung!"));
                    }
                    break;
                case ADD_MEMBER:
                    // The company variable declared in the SET_SALARY case stays in scope for the
                    // whole switch, so this case reassigns it instead of declaring it again.
                    company = CompanyManager.getCompany(msg.companyName);
                    if (company != null && company.isInhaber(player.m_20148_())) {
                        // The target is looked up by param1 in the server's player list; with no
                        // match, nothing is added.
                        ServerPlayer target = player.f_8924_.m_6846_().m_11255_(msg.param1);
                        if (target != null) {
                            // The member is stored with the target's name, its id string, the
                            // MITARBEITER rank and 0.
                            CompanyManager.addMember(msg.companyName, target.m_36316_().getName(),
                                    target.m_20148_().toString(), CompanyManager.Rank.MITARBEITER, 0);
                            player.m_213846_(Component.m_237113_("§aMitarbeiter " +
                                    target.m_36316_().getName() + " hinzugefügt."));
                            NetworkHandler.sendToPlayer(player, new SyncCompanyPacket(msg.companyName,
                                    company.balance, company.members));
                        } else {
                            player.m_213846_(Component.m_237113_("§cSpieler nicht gefunden!"));
                        }
                    }
                    break;
                case REMOVE_MEMBER:
                    company = CompanyManager.getCompany(msg.companyName);
                    if (company != null && company.isInhaber(player.m_20148_())) {
                        CompanyManager.removeMember(msg.companyName, msg.param2);
                        player.m_213846_(Component.m_237113_("§aMitarbeiter entfernt."));
                        NetworkHandler.sendToPlayer(player, new SyncCompanyPacket(msg.companyName,
                                company.balance, company.members));
                    }
                    break;
            }
        });
        // The packet is marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
