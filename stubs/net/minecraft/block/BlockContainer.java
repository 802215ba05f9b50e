// Stand-in for the game's class BlockContainer: a block with a tile entity, which the world makes on placing and removes on breaking.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block {
    protected BlockContainer(Material material) {
        super(material);
    }

    public abstract TileEntity func_149915_a(World world, int meta);

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        super.func_180663_b(world, pos, state);
        world.removeTileEntity(pos);
    }

    /** -1: not drawn from a model. */
    public int func_149645_b() {
        return -1;
    }
}
