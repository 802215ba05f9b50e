/*
 * Tests the tunneler, a held tool whose own inventory keeps a capsule, a module and a conductor at
 * indices 0 to 2, with storage after them when a module is fitted. Tests open its screen and move
 * stacks with shift-clicks, mine a 3 x 3 face through breakBlock, and read the results back
 * through a fresh InventoryItem built on the same stack. The Game, its player and that player's
 * inventory are shared by every test, so some tests clear what they filled or reset flags they
 * set.
 */
package WelvaVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import WelvaVia.init.WBItems;
import WelvaVia.init.WBitems.GuiItems.InventoryItem;
import WelvaVia.init.WBitems.GuiItems.Slots.InventoryModuleSlot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

import org.junit.BeforeClass;
import org.junit.Test;

public class TunnelerTest {
    private static Game game;
    private static InventoryPlayer inventory;

    @BeforeClass
    public static void load() throws Exception {
        game = new Game(true);
        inventory = game.player.field_71071_by;
    }

    /** A tunneler fitted with a capsule of that energy, the module, and a Uni Conductor. */
    private static ItemStack tunneler(int energy, Item module) {
        ItemStack tunneler = new ItemStack(WBItems.tunneler);
        InventoryItem modules = new InventoryItem(tunneler);
        modules.func_70299_a(0, Game.charged(WBItems.T5KCapsule, energy));
        if (module != null) modules.func_70299_a(1, new ItemStack(module));
        modules.func_70299_a(2, new ItemStack(WBItems.UniConductor));
        return tunneler;
    }

    @Test
    public void fittingAModuleReopensTheScreenWithItsStorageAndTakingItOutEmptiesIt() {
        ItemStack tunneler = game.hold(new ItemStack(WBItems.tunneler));
        WBItems.tunneler.func_77659_a(tunneler, game.world, game.player);
        Container first = game.player.field_71070_bA;
        // Own slots come first, 3 module slots and then 36 player slots, so index 3 is the player
        // slot filled at 9 below.
        assertEquals(3 + 36, first.field_75151_b.size());
        inventory.func_70299_a(9, new ItemStack(WBItems.T1InventoryModule));
        inventory.func_70299_a(10, new ItemStack(Blocks.field_150346_d, 10));
        inventory.func_70299_a(11, new ItemStack(WBItems.tunneler));
        inventory.func_70299_a(12, new ItemStack(WBItems.UniConductor));
        // Shift-clicking in the T1 module fits it and replaces the open container with one that
        // has 12 storage slots.
        game.shiftClick(3);

        assertNotSame(first, game.player.field_71070_bA);
        assertEquals(3 + 12 + 36, game.player.field_71070_bA.field_75151_b.size());
        assertTrue(game.draw().contains("texture et:textures/guis/tunneler/T1.png"));
        // In the new container the player's slots start at 3 + 12 = 15, so 16 to 18 are the stacks
        // put at 10 to 12: the 10-block stack goes into storage (read back at index 14), the
        // conductor goes to index 2, and the spare tunneler must stay where it was.
        for (int slot = 16; slot <= 18; slot++) game.shiftClick(slot);
        InventoryItem modules = new InventoryItem(tunneler);
        assertSame(WBItems.T1InventoryModule, modules.inventory[1].func_77973_b());
        assertSame(WBItems.UniConductor, modules.inventory[2].func_77973_b());
        assertEquals(10, modules.inventory[14].field_77994_a);
        assertSame(WBItems.tunneler, inventory.func_70301_a(11).func_77973_b());

        // Index 1 is the module slot: taking the module out empties its storage, and both the
        // module and the stored blocks must end up in the player's 36 slots.
        game.shiftClick(1);
        modules = new InventoryItem(tunneler);
        assertNull(modules.inventory[1]);
        assertNull(modules.inventory[14]);
        assertTrue(holds(Item.func_150898_a(Blocks.field_150346_d)) && holds(WBItems.T1InventoryModule));
    }

    @Test
    public void storageThatDoesNotFitThePlayerIsDropped() {
        ItemStack tunneler = game.hold(tunneler(100, WBItems.T2InventoryModule));
        new InventoryItem(tunneler).func_70299_a(20, new ItemStack(Blocks.field_150354_m, 5));
        // Full stacks in slots 1 to 35 leave no room for the 5 stored items, so they must be
        // dropped instead.
        for (int slot = 1; slot < 36; slot++) inventory.func_70299_a(slot, new ItemStack(Blocks.field_150348_b, 64));
        WBItems.tunneler.func_77659_a(tunneler, game.world, game.player);
        game.shiftClick(1);
        assertEquals(5, game.dropped(Item.func_150898_a(Blocks.field_150354_m)));
        assertNull(new InventoryItem(tunneler).inventory[20]);
        for (int slot = 1; slot < 36; slot++) inventory.func_70299_a(slot, null);

        // The client plays the same take on its copy, and drops nothing into its own world.
        EntityPlayer client = game.mc.field_71439_g;
        for (int slot = 0; slot < 36; slot++) client.field_71071_by.func_70299_a(slot, new ItemStack(Blocks.field_150348_b, 64));
        ItemStack copy = tunneler(100, WBItems.T2InventoryModule);
        new InventoryItem(copy).func_70299_a(20, new ItemStack(Blocks.field_150354_m, 5));
        // The module slot's method is called directly for the client player, whose 36 slots are
        // all full; the client world must still get no entities.
        new InventoryModuleSlot(new InventoryItem(copy), 1, 0, 0).func_82869_a(client);
        assertTrue(game.mc.theWorld.loadedEntityList.isEmpty());
    }

    @Test
    public void onlyTheModuleSlotsSetTheStorageSizeAndTheEnergy() {
        ItemStack tunneler = game.hold(new ItemStack(WBItems.tunneler));
        InventoryItem modules = new InventoryItem(tunneler);
        // Only indices 0 and 1 count: a T2 module at storage index 3 and a charged capsule at 4
        // must change neither the T1's 12 storage slots nor the energy, which reads 0 with nothing
        // at index 0.
        modules.func_70299_a(1, new ItemStack(WBItems.T1InventoryModule));
        modules.func_70299_a(3, new ItemStack(WBItems.T2InventoryModule));
        modules.func_70299_a(4, Game.charged(WBItems.T5KCapsule, 900));
        WBItems.tunneler.func_77659_a(tunneler, game.world, game.player);
        assertEquals(3 + 12 + 36, game.player.field_71070_bA.field_75151_b.size());
        List<String> tooltip = new ArrayList<String>();
        WBItems.tunneler.func_77624_a(tunneler, game.player, tooltip, false);
        assertEquals("Energy: 0", tooltip.get(0));
    }

    private static boolean holds(Item item) {
        for (int slot = 0; slot < 36; slot++) {
            if (inventory.func_70301_a(slot) != null && inventory.func_70301_a(slot).func_77973_b() == item) return true;
        }
        return false;
    }

    /** A 3 x 3 wall of stone around the centre, across the player's view when facing that way. */
    private static void wall(BlockPos centre, boolean alongX) {
        for (int a = -1; a <= 1; a++) {
            for (int y = -1; y <= 1; y++) {
                // With alongX the wall lies in the x-y plane and faces the player along z;
                // otherwise it lies in the z-y plane and faces along x.
                BlockPos pos = alongX ? new BlockPos(centre.func_177958_n() + a, centre.func_177956_o() + y, centre.func_177952_p())
                        : new BlockPos(centre.func_177958_n(), centre.func_177956_o() + y, centre.func_177952_p() + a);
                game.world.setBlockState(pos, Blocks.field_150348_b.func_176223_P());
            }
        }
    }

    /** The game's break of a block by the player with the stack: false when the item cancels it. */
    private static boolean breakBlock(ItemStack stack, BlockPos pos) {
        // A true result from onBlockStartBreak is how the item cancels the break, so nothing is
        // removed.
        if (stack.func_77973_b().onBlockStartBreak(stack, pos, game.player)) return false;
        // The block is read before removal because the position may no longer hold it afterwards,
        // and func_179218_a must be given the block that was there.
        Block block = game.world.func_180495_p(pos).func_177230_c();
        game.world.func_175655_b(pos, true);
        stack.func_77973_b().func_179218_a(stack, game.world, block, pos, game.player);
        return true;
    }

    /**
     * Counts stone in the 3 x 3 x 3 cube around centre; a wall fills 9 of those 27 positions.
     */
    private static int stone(BlockPos centre) {
        int count = 0;
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (game.world.func_180495_p(centre.func_177963_a(x, y, z)).func_177230_c() == Blocks.field_150348_b) count++;
                }
            }
        }
        return count;
    }

    @Test
    public void breakingMinesTheFaceTurnedToThePlayerIntoTheModuleForItsEnergy() {
        BlockPos south = new BlockPos(0, 65, 20);
        wall(south, true);
        // Yaw 0 faces south (+z), toward the wall built across x; the later yaw of 90 faces west
        // (-x), toward the wall built across z.
        game.player.field_70177_z = 0F;
        ItemStack tunneler = tunneler(1000, WBItems.T1InventoryModule);
        assertTrue(breakBlock(tunneler, south));
        assertEquals(0, stone(south));
        InventoryItem modules = new InventoryItem(tunneler);
        // The world breaks the centre block itself, so the tunneler stores the 8 around it, and
        // energy falls by 8 x 12 = 96 for the blocks plus 25 for the use: 1000 - 121 = 879.
        assertEquals(8, modules.inventory[3].field_77994_a);
        assertEquals(1000 - 8 * (10 + 2) - 25, Game.energy(modules.inventory[0]));

        BlockPos west = new BlockPos(40, 65, 0);
        wall(west, false);
        game.player.field_70177_z = 90F;
        tunneler = tunneler(1000, null);
        assertTrue(breakBlock(tunneler, west));
        assertEquals(0, stone(west));
        // Without a module the 25 per use is not taken, leaving 1000 - 96 = 904, and the mined
        // stone lands in the world instead.
        assertEquals(1000 - 8 * (10 + 2), Game.energy(new InventoryItem(tunneler).inventory[0]));
        assertTrue(game.dropped(Item.func_150898_a(Blocks.field_150348_b)) >= 8);
    }

    @Test
    public void everyDropOfABlockWithSeveralGoesIntoStorage() {
        Block twoDrops = new Block(Material.field_151573_f) {
            public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
                return new ArrayList<ItemStack>(Arrays.asList(new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151137_ax, 9)));
            }
        };
        // Without a harvest tool, this Block's isToolEffective returns false for every type, since
        // type.equals(null) is false.
        twoDrops.setHarvestLevel("pickaxe", 0);
        BlockPos centre = new BlockPos(60, 65, 0);
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) game.world.setBlockState(centre.func_177963_a(x, y, 0), twoDrops.func_176223_P());
        }
        game.player.field_70177_z = 0F;
        ItemStack tunneler = tunneler(1000, WBItems.T1InventoryModule);
        // The 8 blocks around the centre each give 1 of the first item and 9 of the second, so 8
        // single items and 72 of the other.
        assertTrue(breakBlock(tunneler, centre));
        InventoryItem modules = new InventoryItem(tunneler);
        // 72 redstone pass 64 in one break: 64 and 8, counted once.
        assertEquals(Arrays.asList(8, 64, 8), Arrays.asList(modules.inventory[3].field_77994_a, modules.inventory[4].field_77994_a,
                modules.inventory[5].field_77994_a));
        assertNull(modules.inventory[6]);
    }

    @Test
    public void anEmptyCapsuleCancelsTheBreakUnlessThePlayerIsCreative() {
        BlockPos pos = new BlockPos(80, 65, 0);
        wall(pos, true);
        ItemStack empty = tunneler(0, WBItems.T1InventoryModule);
        // A capsule holding 0 makes onBlockStartBreak cancel the break, so all 9 stones remain.
        assertFalse(breakBlock(empty, pos));
        assertEquals(9, stone(pos));
        game.player.field_71075_bZ.field_75098_d = true;
        assertTrue(breakBlock(empty, pos));
        // The flag is cleared again because the player is shared with the other tests.
        game.player.field_71075_bZ.field_75098_d = false;
    }

    @Test
    public void theConductorAddsDigSpeed() {
        assertEquals(2.25F, WBItems.tunneler.getDigSpeed(tunneler(100, null), Blocks.field_150348_b.func_176223_P()), 0F);
        assertEquals(2.0F, WBItems.tunneler.getDigSpeed(new ItemStack(WBItems.tunneler), Blocks.field_150346_d.func_176223_P()), 0F);
    }

    @Test
    public void tooltipAndEnergyBarFollowTheFittedModules() {
        ItemStack tunneler = tunneler(900, WBItems.T1InventoryModule);
        List<String> tooltip = new ArrayList<String>();
        WBItems.tunneler.func_77624_a(tunneler, game.player, tooltip, false);
        // 900 energy at 12 per block and 25 per use leaves 6 uses; the bar fraction 0.82 matches 1
        // - 900/5000, and a capsule at 5000 shows no bar at all.
        assertEquals(Arrays.asList("Energy: 900", "Per Block: 12", "Per Use: 25", "Uses Left: 6"), tooltip);
        assertTrue(WBItems.tunneler.showDurabilityBar(tunneler));
        assertEquals(0.82, WBItems.tunneler.getDurabilityForDisplay(tunneler), 1e-9);
        assertFalse(WBItems.tunneler.showDurabilityBar(tunneler(5000, null)));
    }
}
