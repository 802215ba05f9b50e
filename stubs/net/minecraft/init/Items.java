// Stand-in for the game's class Items: the game's own items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Items {
    public static final Item field_151042_j = register("iron_ingot");
    public static final Item field_151043_k = register("gold_ingot");
    public static final Item field_151045_i = register("diamond");
    public static final Item field_151137_ax = register("redstone");
    public static final Item field_151079_bi = register("ender_pearl");
    public static final Item field_151082_bd = register("beef");

    /**
     * Builds fresh items; the game looks its own up in its registry.
     */
    private static Item register(String name) {
        Item item = new Item().func_77655_b(name);
        GameRegistry.registerItem(item, "minecraft:" + name);
        return item;
    }
}
