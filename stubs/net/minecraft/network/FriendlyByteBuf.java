// Stand-in for Minecraft's FriendlyByteBuf: values are read back in the order they were written.
package net.minecraft.network;

import java.util.ArrayDeque;

public class FriendlyByteBuf extends ArrayDeque<Object> {
    public void m_130068_(Enum<?> value) { add(value); }
    public void m_130070_(String value) { add(value); }
    public void writeDouble(double value) { add(value); }
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.cast(remove()); }
    public String m_130277_() { return (String) remove(); }
    public double readDouble() { return (Double) remove(); }
    public boolean isReadable() { return !isEmpty(); }
}
