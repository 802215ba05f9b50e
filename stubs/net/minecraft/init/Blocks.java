// Stand-in for the game's class Blocks: the game's own blocks that the mod names, each with the harvest tool the tunneler reads.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Blocks {
    /** Not opaque, and harvested by nothing. */
    public static final Block field_150350_a = new Block(Material.field_151573_f) {
        public boolean func_149662_c() {
            return false;
        }
    }.func_149663_c("air");
    public static final Block field_150348_b = register("stone", "pickaxe", 0);
    public static final Block field_150346_d = register("dirt", "shovel", 0);
    public static final Block field_150349_c = register("grass", "shovel", 0);
    public static final Block field_150354_m = register("sand", "shovel", 0);
    public static final Block field_150351_n = register("gravel", "shovel", 0);
    public static final Block field_150431_aC = register("snow_layer", "shovel", 0);
    public static final Block field_150433_aE = register("snow", "shovel", 0);
    public static final Block field_150435_aG = register("clay", "shovel", 0);
    public static final Block field_150458_ak = register("farmland", "shovel", 0);
    public static final Block field_150425_aM = register("soul_sand", "shovel", 0);
    public static final Block field_150391_bh = register("mycelium", "shovel", 0);
    /** A pickaxe's rule alone would take it; the game keeps it by its hardness, which the stand-in leaves out. */
    public static final Block field_150357_h = register("bedrock", "pickaxe", 0);
    public static final Block field_150343_Z = register("obsidian", "pickaxe", 3);
    public static final Block field_150451_bX = register("redstone_block", "pickaxe", 0);
    public static final Block field_150368_y = register("lapis_block", "pickaxe", 1);
    public static final Block field_150417_aV = register("stonebrick", "pickaxe", 0);
    public static final Block field_150486_ae = register("chest", "axe", 0);

    static {
        Block.blockRegistry.add(0, field_150350_a);
    }

    private static Block register(String name, String tool, int level) {
        Block block = new Block(Material.field_151573_f).func_149663_c(name);
        block.setHarvestLevel(tool, level);
        return GameRegistry.registerBlock(block, "minecraft:" + name);
    }
}
