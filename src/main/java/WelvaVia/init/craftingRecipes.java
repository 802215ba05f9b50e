/*
 * Registers shaped crafting recipes and one smelting recipe with GameRegistry for the blocks and
 * items from WBBlocks and WBItems. Each addRecipe call gives the output stack, one to three
 * pattern rows, and then pairs of a character with the stack it stands for. That character mapping
 * holds only within its own call. Most families chain, with each tier consuming the tier below, so
 * a top tier costs a power of its base item. Because it builds ItemStacks from WBBlocks and
 * WBItems fields, it must run after both of their init methods.
 */
package WelvaVia.init;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class craftingRecipes {

    public static void init(){
        // The grid takes four O, one G, three R and one L; the same letters stand for different
        // stacks in other recipes.
        GameRegistry.addRecipe(new ItemStack(WBBlocks.kineticRelocator),
                "OGO",
                "RRR",
                "OLO",
                'O',new ItemStack(Blocks.field_150343_Z),
                'G',new ItemStack(Items.field_151043_k),
                'R',new ItemStack(Blocks.field_150451_bX),
                'L',new ItemStack(Blocks.field_150368_y));

        // This recipe needs WBItems.EO600KStorage and WBItems.QuadConductor, so one teleporter
        // block sits on top of 25 EO25KStorage and 9 UniConductors through their chains.
        GameRegistry.addRecipe(new ItemStack(WBBlocks.teleportationBlock),
                "DDD",
                "LEL",
                "RCR",
                'D',new ItemStack(Items.field_151045_i),
                'L',new ItemStack(Blocks.field_150368_y),
                'E',new ItemStack(WBItems.EO600KStorage),
                'R',new ItemStack(Items.field_151137_ax),
                'C',new ItemStack(WBItems.QuadConductor));

        // The grid is symmetric, with G in the four corners, R on the four edges and E in the
        // centre.
        GameRegistry.addRecipe(new ItemStack(WBItems.cordeCache),
               "GRG",
               "RER",
               "GRG",
                'G', new ItemStack(Items.field_151043_k),
                'R', new ItemStack(Items.field_151137_ax),
                'E', new ItemStack(Items.field_151079_bi));

        // With only two rows the pattern is three wide and two high, so it matches in either the
        // top or bottom two rows of the grid.
        GameRegistry.addRecipe(new ItemStack(WBItems.tunneler_handle),
                "IDI",
                "IDI",
                'I', new ItemStack(Items.field_151042_j),
                'D', new ItemStack(Items.field_151045_i));

        // The C stack is built with count 1 and damage value 3, so only that variant of
        // field_150417_aV fits those three cells.
        GameRegistry.addRecipe(new ItemStack(WBItems.tunneler_head),
                "DCC",
                "LEC",
                "DCC",
                'D', new ItemStack(Items.field_151045_i),
                'C', new ItemStack(Blocks.field_150417_aV,1,3),
                'L', new ItemStack(Blocks.field_150368_y),
                'E', new ItemStack(Items.field_151079_bi));

        // A one-column pattern: the head must sit directly above the handle, in any of the three
        // columns.
        GameRegistry.addRecipe(new ItemStack(WBItems.tunneler),
                "H",
                "h",
                'H', new ItemStack(WBItems.tunneler_head),
                'h', new ItemStack(WBItems.tunneler_handle));

        // A 2x2 square of four shattered crystals makes one uncharged crystal.
        GameRegistry.addRecipe(new ItemStack(WBItems.unchargedEnergyCrystal),
                "cc",
                "cc",
                'c', new ItemStack(WBItems.shatteredEnergyCrystal));

        GameRegistry.addRecipe(new ItemStack(WBItems.T5KCapsule),
                "SIS",
                "SRS",
                "SIS",
                'S', new ItemStack(Blocks.field_150348_b),
                'I', new ItemStack(Items.field_151042_j),
                'R', new ItemStack(Blocks.field_150451_bX));

        GameRegistry.addRecipe(new ItemStack(WBItems.T25KCapsule),
                "ICI",
                "CCC",
                "ICI",
                'C', new ItemStack(WBItems.T5KCapsule),
                'I', new ItemStack(Items.field_151042_j));

        GameRegistry.addRecipe(new ItemStack(WBItems.T125KCapsule),
                "ICI",
                "CCC",
                "ICI",
                'C', new ItemStack(WBItems.T25KCapsule),
                'I', new ItemStack(Items.field_151042_j));

        GameRegistry.addRecipe(new ItemStack(WBItems.T600KCapsule),
                "ICI",
                "CCC",
                "ICI",
                'C', new ItemStack(WBItems.T125KCapsule),
                'I', new ItemStack(Items.field_151042_j));

        GameRegistry.addRecipe(new ItemStack(WBItems.T3MCapsule),
                "ICI",
                "CCC",
                "ICI",
                'C', new ItemStack(WBItems.T600KCapsule),
                'I', new ItemStack(Items.field_151042_j));

        // Pattern characters are case-sensitive, so 'r' and 'R' map to two different stacks in
        // this grid.
        GameRegistry.addRecipe(new ItemStack(WBItems.EO25KStorage),
                "SrS",
                "GRI",
                "SrS",
                'S', new ItemStack(Blocks.field_150348_b),
                'r', new ItemStack(Items.field_151137_ax),
                'G', new ItemStack(Items.field_151043_k),
                'R', new ItemStack(Blocks.field_150451_bX),
                'I', new ItemStack(Items.field_151042_j));

        // This follows the same chaining as the capsules, five of the previous EO tier plus four
        // I, so EO75MStorage costs 5^5 = 3125 EO25KStorage.
        GameRegistry.addRecipe(new ItemStack(WBItems.EO125KStorage),
                "IEI",
                "EEE",
                "IEI",
                'I', new ItemStack(Items.field_151042_j),
                'E', new ItemStack(WBItems.EO25KStorage));

        GameRegistry.addRecipe(new ItemStack(WBItems.EO600KStorage),
                "IEI",
                "EEE",
                "IEI",
                'I', new ItemStack(Items.field_151042_j),
                'E', new ItemStack(WBItems.EO125KStorage));

        GameRegistry.addRecipe(new ItemStack(WBItems.EO3MStorage),
                "IEI",
                "EEE",
                "IEI",
                'I', new ItemStack(Items.field_151042_j),
                'E', new ItemStack(WBItems.EO600KStorage));

        GameRegistry.addRecipe(new ItemStack(WBItems.EO15MStorage),
                "IEI",
                "EEE",
                "IEI",
                'I', new ItemStack(Items.field_151042_j),
                'E', new ItemStack(WBItems.EO3MStorage));

        GameRegistry.addRecipe(new ItemStack(WBItems.EO75MStorage),
                "IEI",
                "EEE",
                "IEI",
                'I', new ItemStack(Items.field_151042_j),
                'E', new ItemStack(WBItems.EO15MStorage));

        // Three G run down the middle column, with six O along the sides.
        GameRegistry.addRecipe(new ItemStack(WBItems.UniConductor),
                "OGO",
                "OGO",
                "OGO",
                'O', new ItemStack(Blocks.field_150343_Z),
                'G', new ItemStack(Items.field_151043_k));

        // Each tier places three of the previous conductor in the middle column with six O. One
        // SedenConductor therefore needs 3^4 = 81 UniConductors, 243 G and 6 + 3*(6 + 3*(6 + 3*(6
        // + 3*6))) = 726 O.
        GameRegistry.addRecipe(new ItemStack(WBItems.BiConductor),
                "OCO",
                "OCO",
                "OCO",
                'C', new ItemStack(WBItems.UniConductor),
                'O', new ItemStack(Blocks.field_150343_Z));

        GameRegistry.addRecipe(new ItemStack(WBItems.QuadConductor),
                "OCO",
                "OCO",
                "OCO",
                'C', new ItemStack(WBItems.BiConductor),
                'O', new ItemStack(Blocks.field_150343_Z));

        GameRegistry.addRecipe(new ItemStack(WBItems.OctoConductor),
                "OCO",
                "OCO",
                "OCO",
                'C', new ItemStack(WBItems.QuadConductor),
                'O', new ItemStack(Blocks.field_150343_Z));
        GameRegistry.addRecipe(new ItemStack(WBItems.SedenConductor),
                "OCO",
                "OCO",
                "OCO",
                'C', new ItemStack(WBItems.OctoConductor),
                'O', new ItemStack(Blocks.field_150343_Z));

        // All inventory modules share the O, D, C and R layout. T1, T2, T3, T5 and T7 use the RCU
        // row with one conductor. T4, T6 and T8 use the UCU row with two of the conductor from the
        // tier before them and one R fewer.
        GameRegistry.addRecipe(new ItemStack(WBItems.T1InventoryModule),
                "ODO",
                "RCU",
                "ORO",
                'O', new ItemStack(Blocks.field_150343_Z),
                'D', new ItemStack(Items.field_151045_i),
                'C', new ItemStack(Blocks.field_150486_ae),
                'R', new ItemStack(Items.field_151137_ax),
                'U', new ItemStack(WBItems.UniConductor));

        // This differs from T1 only in U being a BiConductor.
        GameRegistry.addRecipe(new ItemStack(WBItems.T2InventoryModule),
                "ODO",
                "RCU",
                "ORO",
                'O', new ItemStack(Blocks.field_150343_Z),
                'D', new ItemStack(Items.field_151045_i),
                'C', new ItemStack(Blocks.field_150486_ae),
                'R', new ItemStack(Items.field_151137_ax),
                'U', new ItemStack(WBItems.BiConductor));

        GameRegistry.addRecipe(new ItemStack(WBItems.T3InventoryModule),
                "ODO",
                "RCU",
                "ORO",
                'O', new ItemStack(Blocks.field_150343_Z),
                'D', new ItemStack(Items.field_151045_i),
                'C', new ItemStack(Blocks.field_150486_ae),
                'R', new ItemStack(Items.field_151137_ax),
                'U', new ItemStack(WBItems.QuadConductor));

        // This uses the same conductor as T3, but two of them, because the middle row here is UCU.
        GameRegistry.addRecipe(new ItemStack(WBItems.T4InventoryModule),
                "ODO",
                "UCU",
                "ORO",
                'O', new ItemStack(Blocks.field_150343_Z),
                'D', new ItemStack(Items.field_151045_i),
                'C', new ItemStack(Blocks.field_150486_ae),
                'R', new ItemStack(Items.field_151137_ax),
                'U', new ItemStack(WBItems.QuadConductor));

        GameRegistry.addRecipe(new ItemStack(WBItems.T5InventoryModule),
                "ODO",
                "RCU",
                "ORO",
                'O', new ItemStack(Blocks.field_150343_Z),
                'D', new ItemStack(Items.field_151045_i),
                'C', new ItemStack(Blocks.field_150486_ae),
                'R', new ItemStack(Items.field_151137_ax),
                'U', new ItemStack(WBItems.OctoConductor));

        GameRegistry.addRecipe(new ItemStack(WBItems.T6InventoryModule),
                "ODO",
                "UCU",
                "ORO",
                'O', new ItemStack(Blocks.field_150343_Z),
                'D', new ItemStack(Items.field_151045_i),
                'C', new ItemStack(Blocks.field_150486_ae),
                'R', new ItemStack(Items.field_151137_ax),
                'U', new ItemStack(WBItems.OctoConductor));

        GameRegistry.addRecipe(new ItemStack(WBItems.T7InventoryModule),
                "ODO",
                "RCU",
                "ORO",
                'O', new ItemStack(Blocks.field_150343_Z),
                'D', new ItemStack(Items.field_151045_i),
                'C', new ItemStack(Blocks.field_150486_ae),
                'R', new ItemStack(Items.field_151137_ax),
                'U', new ItemStack(WBItems.SedenConductor));

        GameRegistry.addRecipe(new ItemStack(WBItems.T8InventoryModule),
                "ODO",
                "UCU",
                "ORO",
                'O', new ItemStack(Blocks.field_150343_Z),
                'D', new ItemStack(Items.field_151045_i),
                'C', new ItemStack(Blocks.field_150486_ae),
                'R', new ItemStack(Items.field_151137_ax),
                'U', new ItemStack(WBItems.SedenConductor));

        // Smelting turns one uncharged crystal into one half-charged crystal, and the 8 is the
        // experience value passed to addSmelting.
        GameRegistry.addSmelting(new ItemStack(WBItems.unchargedEnergyCrystal), new ItemStack(WBItems.halfChargedEnergyCrystal,1),8);
    }
}
