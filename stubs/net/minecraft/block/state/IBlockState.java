// Stand-in for the game's interface IBlockState: a block placed in the world (the stand-in has no properties).
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    Block func_177230_c();
}
