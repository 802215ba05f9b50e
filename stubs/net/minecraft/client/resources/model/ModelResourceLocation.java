// Stand-in for the game's class ModelResourceLocation: a model named "domain:path", and its variant.
package net.minecraft.client.resources.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    public final String variant;

    public ModelResourceLocation(String location, String variant) {
        super(location.substring(0, location.indexOf(':')), location.substring(location.indexOf(':') + 1));
        this.variant = variant;
    }

    public String toString() {
        return super.toString() + "#" + variant;
    }
}
