// Stand-in for the game's class ItemBlock: the item of a block, which places it when used on the side of another block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block block;

    public ItemBlock(Block block) {
        this.block = block;
    }

    public String func_77658_a() {
        return block.func_149739_a();
    }

    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        BlockPos target = pos.offset(side);
        if (stack.field_77994_a == 0 || world.func_180495_p(target).func_177230_c() != Blocks.field_150350_a) return false;
        IBlockState state = block.func_176223_P();
        world.setBlockState(target, state);
        block.func_180633_a(world, target, state, player, stack);
        stack.field_77994_a--;
        return true;
    }
}
