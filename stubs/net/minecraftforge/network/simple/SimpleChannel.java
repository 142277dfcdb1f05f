// Stand-in for Forge's SimpleChannel: send encodes a message, decodes it and hands it to its handler.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, BiConsumer<Object, ServerPlayer>> messages = new HashMap<>();

    /**
     * Forge uses the index as the packet's discriminator; this stub ignores it, keys handlers by
     * class and handles each message at once.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, (msg, player) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(msg), buf);
            handler.accept(decoder.apply(buf), () -> new NetworkEvent.Context(player));
        });
    }

    public void send(ServerPlayer player, Object msg) { messages.get(msg.getClass()).accept(msg, player); }
}
