/*
 * Scatters three crystalline ore blocks through each generated chunk, but only when
 * world.field_73011_w.func_177502_q() returns 0; any other value adds nothing. generate chooses
 * the ore set and its numbers, and runGenerator makes the random placement attempts.
 */
package WelvaVia.init;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;

public class OreGeneration implements IWorldGenerator {
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        switch (world.field_73011_w.func_177502_q()) {
            case 0:
                runGenerator(WBBlocks.crystalline, 72, 15, 8, world, random, chunkX, chunkZ);
                runGenerator(WBBlocks.denseCrystalline, 40, 8, 7, world, random, chunkX, chunkZ);
                runGenerator(WBBlocks.massedCrystalline, 25, 4, 6, world, random, chunkX, chunkZ);
                break;
            default:
        }
    }

    public void runGenerator(Block block, int y_height, int chance, int amount, World world, Random random, int chunkX, int chunkZ) {
        // Each of the chance attempts picks a spot inside this chunk, where chunkX 2 gives x from
        // 32 to 47. It picks y from 0 to y_height - 1, so y_height must be positive for
        // Random.nextInt.
        for (int i = 0; i < chance; i++) {
            int x = chunkX * 16 + random.nextInt(16);
            int y = random.nextInt(y_height);
            int z = chunkZ * 16 + random.nextInt(16);
            (new WorldGenMinable(block.func_176223_P(), amount)).func_180709_b(world, random, new BlockPos(x, y, z));
        }
    }
}
