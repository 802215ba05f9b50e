// Stand-in for the game's class WorldGenMinable: places a vein of a block into the stone around a position, on that position's level.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable {
    private final IBlockState ore;
    private final int veinSize;

    public WorldGenMinable(IBlockState ore, int veinSize) {
        this.ore = ore;
        this.veinSize = veinSize;
    }

    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        BlockPos at = pos;
        for (int i = 0; i < veinSize; i++) {
            if (world.func_180495_p(at).func_177230_c() == Blocks.field_150348_b) {
                world.setBlockState(at, ore);
            }
            at = new BlockPos(at.func_177958_n() + rand.nextInt(3) - 1, at.func_177956_o(), at.func_177952_p() + rand.nextInt(3) - 1);
        }
        return true;
    }
}
