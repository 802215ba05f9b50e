/*
 * Checks the mod's three crystal ores: where world generation puts them in an overworld chunk,
 * that another dimension gets none, and what the massed ore drops when broken in a server world
 * and in a client world. One Game, made in load, and its world are shared by every test. ORES
 * holds the three ore blocks in a fixed order, and countOres counts and checks each ore by its
 * index there.
 */
package WelvaVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import WelvaVia.init.WBBlocks;
import WelvaVia.init.WBitems.EnergyCrystal;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.BeforeClass;
import org.junit.Test;

public class OreTest {
    private static Game game;
    private static final Block[] ORES = new Block[3];

    @BeforeClass
    public static void load() throws Exception {
        game = new Game(false);
        ORES[0] = WBBlocks.crystalline;
        ORES[1] = WBBlocks.denseCrystalline;
        ORES[2] = WBBlocks.massedCrystalline;
    }

    @Test
    public void overworldChunksGetEachVeinBelowItsHeight() {
        // Exclusive upper bounds for ORES[0], [1] and [2]: countOres fails on any ore found at or
        // above its bound.
        int[] below = {72, 40, 25};
        int[] found = countOres(game.world, 2, -3, below);
        for (int count : found) assertTrue(count > 0);
    }

    @Test
    public void otherDimensionsGetNoOre() {
        int[] found = countOres(new WorldServer(-1), 0, 0, new int[] {80, 80, 80});
        assertEquals(0, found[0] + found[1] + found[2]);
    }

    /**
     * Generates the chunk, then scans its 16 x 16 columns from y 0 to 79 and counts each ore by
     * index; ore at y 80 or higher is never seen, so bounds of 80 check nothing.
     */
    private static int[] countOres(World world, int chunkX, int chunkZ, int[] below) {
        world.generateChunk(chunkX, chunkZ);
        int[] found = new int[3];
        for (int x = chunkX * 16; x < chunkX * 16 + 16; x++) {
            for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++) {
                for (int y = 0; y < 80; y++) {
                    Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                    for (int i = 0; i < 3; i++) {
                        if (block == ORES[i]) {
                            found[i]++;
                            assertTrue(y < below[i]);
                        }
                    }
                }
            }
        }
        return found;
    }

    @Test
    public void brokenOreDropsItsStartingTierAndMoreWithFortune() {
        Block massed = WBBlocks.massedCrystalline;
        int[] dropped = new int[2];
        // 300 rounds with fortune 0 and then 3 (the loop index times three): every stack must be
        // tier 0 or at least 2, each call must include a tier 2 stack, and dropped[] sums stack
        // sizes per fortune level so the two totals can be compared.
        for (int i = 0; i < 300; i++) {
            for (int fortune = 0; fortune < 2; fortune++) {
                List<ItemStack> drops = massed.getDrops(game.world, new BlockPos(0, 10, 0), massed.func_176223_P(), fortune * 3);
                boolean startingTier = false;
                for (ItemStack drop : drops) {
                    // The cast fails the test if any drop is not an EnergyCrystal.
                    int tier = ((EnergyCrystal) drop.func_77973_b()).getTier();
                    assertTrue(tier == 0 || tier >= 2);
                    startingTier |= tier == 2;
                    dropped[fortune] += drop.field_77994_a;
                }
                assertTrue(startingTier);
            }
        }
        assertTrue(dropped[1] > dropped[0]);
        // Counts every orb in the shared world, including any left there by other tests.
        assertTrue(orbs(game.world) > 0);
    }

    @Test
    public void aClientWorldGetsNoXpOrbs() {
        World client = new World(true, 0);
        for (int i = 0; i < 100; i++) {
            WBBlocks.massedCrystalline.getDrops(client, new BlockPos(0, 10, 0), WBBlocks.massedCrystalline.func_176223_P(), 3);
        }
        assertEquals(0, orbs(client));
    }

    private static int orbs(World world) {
        int orbs = 0;
        for (Entity entity : world.loadedEntityList) {
            if (entity instanceof EntityXPOrb) orbs++;
        }
        return orbs;
    }
}
