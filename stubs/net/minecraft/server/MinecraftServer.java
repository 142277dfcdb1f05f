// Stand-in for Minecraft's server and its player list; main is the example host that loads the mod.
package net.minecraft.server;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.network.NetworkHandler;
import com.example.examplemod.network.packet.CompanyActionPacket;
import com.example.examplemod.network.packet.SyncCompanyPacket;
import com.example.examplemod.server.CompanyManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final Map<String, ServerPlayer> players = new HashMap<>();
    public MinecraftServer m_6846_() { return this; }
    public ServerPlayer m_11255_(String name) { return players.get(name); }
    ServerPlayer join(String name) { return players.computeIfAbsent(name, n -> new ServerPlayer(this, n)); }

    /**
     * Unlike Minecraft, whose server starts from a separate launcher class, this main loads the
     * mod, creates a company from its arguments and replays each stdin line as a packet.
     */
    public static void main(String[] args) {
        new ExampleMod();
        MinecraftServer server = new MinecraftServer();
        CompanyManager.createCompany(args[0], args[1], args[2], server.join(args[2]).m_20148_().toString());
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] w = in.nextLine().split(" ");
            NetworkHandler.CHANNEL.send(server.join(w[0]), new CompanyActionPacket(CompanyActionPacket.Action.valueOf(w[1]),
                    w[2], w[3], w[4], w[5].equals("-") ? 0 : Double.parseDouble(w[5])));
            System.out.println(SyncCompanyPacket.clientCompany);
        }
    }
}
