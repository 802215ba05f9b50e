// Stand-in for Forge's class GameRegistry: keeps what a mod registers, in the game's registries and in plain lists.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    public static final List<ShapedRecipes> recipes = new ArrayList<ShapedRecipes>();
    /** Smelting: each input stack with its output, and with the experience it gives. */
    public static final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<ItemStack, ItemStack>();
    public static final Map<ItemStack, Float> experienceList = new LinkedHashMap<ItemStack, Float>();
    public static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();

    static {
        // The game registers its own blocks and items before any mod's.
        try {
            Class.forName("net.minecraft.init.Blocks");
            Class.forName("net.minecraft.init.Items");
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Registers the block and an ItemBlock for it, both under the name. */
    public static Block registerBlock(Block block, String name) {
        Block.blockRegistry.add(block);
        Item.itemRegistry.put(name, new ItemBlock(block));
        return block;
    }

    public static void registerItem(Item item, String name) {
        Item.itemRegistry.put(name, item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String name) {
        TileEntity.addMapping(tileClass, name);
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        worldGenerators.add(generator);
    }

    /** Called by the host for each new chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider generator, IChunkProvider provider) {
        for (IWorldGenerator worldGenerator : worldGenerators) {
            worldGenerator.generate(new Random(chunkX * 341873128712L + chunkZ * 132897987541L), chunkX, chunkZ, world, generator, provider);
        }
    }

    /** The pattern rows come first, then each letter with its stack; a space or an unbound letter leaves its cell empty. */
    public static void addRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (params[i] instanceof String) rows.add((String) params[i++]);
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i + 1 < params.length; i += 2) keys.put((Character) params[i], (ItemStack) params[i + 1]);
        int width = rows.get(0).length();
        ItemStack[] items = new ItemStack[width * rows.size()];
        for (int row = 0; row < rows.size(); row++) {
            for (int column = 0; column < width; column++) {
                items[row * width + column] = keys.get(rows.get(row).charAt(column));
            }
        }
        recipes.add(new ShapedRecipes(width, rows.size(), items, output));
    }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) {
        smeltingList.put(input, output);
        experienceList.put(input, xp);
    }
}
