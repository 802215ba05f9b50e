// Stand-in for the game's class TextureManager: records each texture bound, and reports one that is not on the classpath.
package net.minecraft.client.renderer.texture;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final List<String> drawn;

    public TextureManager(List<String> drawn) {
        this.drawn = drawn;
    }

    public void func_110577_a(ResourceLocation location) {
        drawn.add("texture " + location);
        if (TextureManager.class.getResource("/assets/" + location.domain + "/" + location.path) == null) {
            System.err.println("Missing texture: " + location);
        }
    }
}
