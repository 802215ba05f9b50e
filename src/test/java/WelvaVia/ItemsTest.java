/*
 * Exercises the mod's items on a dedicated server loaded once for the whole class. It checks how
 * the two energy items' tooltip and stack limit change with their charge, that energy use is
 * all-or-nothing, and how the corde cache stores a target and resets. All tests share one Game, so
 * world and player state carry over and each test sets the position and stacks it relies on.
 */
package WelvaVia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import WelvaVia.init.WBItems;
import WelvaVia.init.WBitems.EnergyItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemsTest {
    private static Game game;

    @BeforeClass
    public static void load() throws Exception {
        game = new Game(false);
    }

    @Test
    public void energyItemsStartEmptyShowTheirEnergyAndStackByCharge() {
        for (Item item : new Item[] {WBItems.T5KCapsule, WBItems.EO25KStorage}) {
            ItemStack stack = new ItemStack(item);
            // func_77622_d runs the item's crafted hook, which gives the fresh stack its tag; the
            // tooltip then shows zero energy.
            item.func_77622_d(stack, game.world, game.player);
            assertEquals(Arrays.asList("Energy: 0"), tooltip(stack));
            // An empty stack stacks to 64, but any stored energy drops the limit to 1, so charged
            // items never merge.
            assertEquals(64, stack.func_77976_d());
            EnergyItem.saveCurrentEnergy(stack, 250);
            assertEquals(Arrays.asList("Energy: 250"), tooltip(stack));
            assertEquals(1, stack.func_77976_d());
        }
    }

    @Test
    public void energyIsUsedOnlyWhenEnoughIsStored() {
        ItemStack stack = Game.charged(WBItems.T5KCapsule, 10);
        // Asking for 12 with 10 stored fails and leaves the charge as it was; asking for exactly
        // the stored amount succeeds and empties it.
        assertFalse(((EnergyItem) WBItems.T5KCapsule).useEnergy(stack, 12));
        assertEquals(10, Game.energy(stack));
        assertTrue(((EnergyItem) WBItems.T5KCapsule).useEnergy(stack, 10));
        assertEquals(0, Game.energy(stack));
    }

    @Test
    public void cordeCacheStoresTheUsedBlockAndResetsWhenCrafted() {
        ItemStack cache = new ItemStack(WBItems.cordeCache);
        game.player.func_70634_a(3.5, 4, 4.5);
        WBItems.cordeCache.func_180614_a(cache, game.player, game.world, new BlockPos(6, 8, 16), EnumFacing.UP, 0.5F, 1F, 0.5F);
        // From the player at (3.5, 4, 4.5) to (6, 8, 16) the differences are 2.5, 4 and 11.5, a
        // distance of about 12.4, which the tooltip shows as 12.
        assertEquals(Arrays.asList("BlockPos{x=6, y=8, z=16}", "Distance from target: (12) Meters."), tooltip(cache));
        // Running the crafted hook again clears the stored pos back to zeros.
        WBItems.cordeCache.func_77622_d(cache, game.world, game.player);
        assertArrayEquals(new int[] {0, 0, 0}, cache.func_77978_p().func_74759_k("pos"));
    }

    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<String>();
        stack.func_77973_b().func_77624_a(stack, game.player, lines, false);
        return lines;
    }
}
