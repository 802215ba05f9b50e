// Stand-in for the game's class PacketBuffer: wraps Netty's ByteBuf for a message's fields.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class PacketBuffer {
    private final ByteBuf buffer;

    public PacketBuffer(ByteBuf buffer) {
        this.buffer = buffer;
    }

    public int readInt() {
        return buffer.readInt();
    }

    public PacketBuffer writeInt(int value) {
        buffer.writeInt(value);
        return this;
    }
}
