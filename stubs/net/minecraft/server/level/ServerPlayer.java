// Stand-in for Minecraft's ServerPlayer: a named player whose chat is printed on standard output.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class ServerPlayer {
    public final MinecraftServer f_8924_;
    private final String name;

    public ServerPlayer(MinecraftServer server, String name) { f_8924_ = server; this.name = name; }
    public UUID m_20148_() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public ServerPlayer m_36316_() { return this; }
    public String getName() { return name; }
    public void m_213846_(Component message) { System.out.println(name + ": " + message.getString()); }
}
