// Stand-in for the game's class ChatComponentTranslation: chat text given by a translation key; the stand-in does not translate.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent {
    private final String key;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
    }

    public String toString() {
        return key;
    }
}
