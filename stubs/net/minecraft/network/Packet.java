// Stand-in for the game's interface Packet: something the server sends to a client.
package net.minecraft.network;

public interface Packet {
}
