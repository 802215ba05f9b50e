/*
 * Creates five blocks, names them and registers each with GameRegistry under its unlocalized name
 * minus the first five characters, then queues it with RegisterRenders. registerBlock also sets
 * hardness and a pickaxe harvest level for the three CrystallineBlock instances, while
 * registerTileEntityBlock skips those settings for the other two. RegisterRenders.registerRender
 * only binds blocks already queued, so it has to run after init.
 */
package WelvaVia.init;

import WelvaVia.WelvaVia;
import WelvaVia.block.BlockKineticRelocator;
import WelvaVia.block.CrystallineBlock;
import WelvaVia.block.TeleporterBlock;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class WBBlocks {

    /**
     * These stay null until init runs, and OreGeneration and craftingRecipes read them.
     */
    public static Block kineticRelocator;
    public static Block teleportationBlock;
    public static Block crystalline;
    public static Block denseCrystalline;
    public static Block massedCrystalline;

    /**
     * craftingRecipes.init builds stacks from these fields, so this must run first.
     * WelvaVia.welvaVia is read here, so it must already be set.
     */
    public static void init(){
        crystalline = (new CrystallineBlock(Material.field_151573_f,18,1)).func_149663_c("crystalline").func_149647_a(WelvaVia.welvaVia);
        // The value 3 goes to func_149711_c and level 2 goes to setHarvestLevel with "pickaxe".
        // The dense and massed variants pass 5 and 10, both with level 3.
        registerBlock(crystalline, 3, "pickaxe", 2);

        denseCrystalline = (new CrystallineBlock(Material.field_151573_f,30,1)).func_149663_c("dense_crystalline").func_149647_a(WelvaVia.welvaVia);
        registerBlock(denseCrystalline, 5, "pickaxe", 3);

        massedCrystalline = (new CrystallineBlock(Material.field_151573_f,28,2)).func_149663_c("massed_crystalline").func_149647_a(WelvaVia.welvaVia);
        registerBlock(massedCrystalline, 10, "pickaxe", 3);

        // This block takes its name through its constructor instead of func_149663_c, yet
        // registerTileEntityBlock still builds the registry name from func_149739_a.
        kineticRelocator = new BlockKineticRelocator("kinetic_relocator_tile_entity").func_149647_a(WelvaVia.welvaVia);
        registerTileEntityBlock(kineticRelocator);


        // Unlike the other four blocks, this one is not passed WelvaVia.welvaVia through a
        // creative-tab style call.
        teleportationBlock = (new TeleporterBlock()).func_149663_c("teleporter_block");
        registerTileEntityBlock(teleportationBlock);
    }

    public static void registerBlock(Block block, float harvestTime, String harvestTool, int toolLevel){
        GameRegistry.registerBlock(block,block.func_149739_a().substring(5)).func_149711_c(harvestTime).setHarvestLevel(harvestTool,toolLevel);
        RegisterRenders.addRender(block);
    }

    public static void registerTileEntityBlock(Block block){
        GameRegistry.registerBlock(block,block.func_149739_a().substring(5));
        RegisterRenders.addRender(block);
    }
}
