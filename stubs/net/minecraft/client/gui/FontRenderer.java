// Stand-in for the game's class FontRenderer: draws nothing, records each string it is asked to draw.
package net.minecraft.client.gui;

import java.util.List;

public class FontRenderer {
    private final List<String> drawn;

    public FontRenderer(List<String> drawn) {
        this.drawn = drawn;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + text.length() * 6;
    }
}
