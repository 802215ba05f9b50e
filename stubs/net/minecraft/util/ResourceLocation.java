// Stand-in for the game's class ResourceLocation: a domain and a path, found on the classpath under assets/<domain>/<path>.
package net.minecraft.util;

public class ResourceLocation {
    public final String domain;
    public final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    public String toString() {
        return domain + ":" + path;
    }
}
