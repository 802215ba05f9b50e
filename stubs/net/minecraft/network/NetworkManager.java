// Stand-in for the game's class NetworkManager: a connection; the stand-in has none and hands on null.
package net.minecraft.network;

public class NetworkManager {
}
