// Stand-in for the game's interface IChatComponent: a piece of chat text.
package net.minecraft.util;

public interface IChatComponent {
}
