// Stand-in for the game's class Material: only iron, the material the mod's blocks are made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151573_f = new Material();
}
