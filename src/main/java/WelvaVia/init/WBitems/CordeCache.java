/*
 * An item that stores one block position as a three-int array under the "pos" key of its stack's
 * tag. Using it on a block writes that block's coordinates through setPos, and func_77622_d resets
 * the position to 0,0,0. The tooltip reads the position back through getTargetPos and shows it
 * with the player's straight-line distance from it. getTagCompound is the shared entry point: it
 * makes sure the tag and its "pos" key exist before any read or write.
 */
package WelvaVia.init.WBitems;

import WelvaVia.WelvaVia;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class CordeCache extends Item {
    public CordeCache() {
        this.field_77777_bU = 1;
        this.func_77637_a(WelvaVia.welvaVia);
    }

    /**
     * Each use overwrites the stored target with the clicked block's coordinates, with no check on
     * what was stored before.
     */
    public boolean func_180614_a(ItemStack item, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        setPos(pos, item);
        return false;
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {

        // This replaces any existing tag, so anything else stored on the stack is dropped, and the
        // target starts at the origin.
        stack.func_77982_d(new NBTTagCompound());
        int[] pos = new int[]{0,0,0};

        stack.func_77978_p().func_74783_a("pos", pos);

    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) {
        BlockPos pos = getTargetPos(stack);
        tooltip.add(pos.toString());
        tooltip.add("Distance from target: (" + calculateDistance(pos, playerIn) + ") Meters.");
    }

    public void setPos(BlockPos pos, ItemStack stack) {
        int[] posArray = new int[]{pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()};
        getTagCompound(stack).func_74783_a("pos",posArray);
    }

    public BlockPos getTargetPos(ItemStack stack) {
        NBTTagCompound compound = getTagCompound(stack);
        // The "pos" key is present here because getTagCompound creates it with three zeros
        // whenever it is missing.
        int[] posArray = compound.func_74759_k("pos");
        return new BlockPos(posArray[0], posArray[1], posArray[2]);
    }

    public NBTTagCompound getTagCompound(ItemStack stack) {
        // A stack with no tag, or whose tag lacks "pos", gets a fresh tag holding the origin, and
        // the fresh tag drops any other keys the old one had.
        if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("pos")) {
            stack.func_77982_d(new NBTTagCompound());
            int[] pos = new int[]{0,0,0};

            stack.func_77978_p().func_74783_a("pos", pos);

            return stack.func_77978_p();
        } else {
            return stack.func_77978_p();
        }
    }

    public int calculateDistance(BlockPos sourcePos, EntityPlayer player) {
        BlockPos currentPos = player.func_180425_c();
        if (sourcePos != null && currentPos != null) {
            int source_x = sourcePos.func_177958_n();
            int source_y = sourcePos.func_177956_o();
            int source_z = sourcePos.func_177952_p();

            int target_x = currentPos.func_177958_n();
            int target_y = currentPos.func_177956_o();
            int target_z = currentPos.func_177952_p();

            // Each axis gets an absolute difference; for a target (10, 64, 0) and a player at (13,
            // 60, 4), these are 3, 4 and 4.
            int x_distance = (source_x > target_x) ? (source_x - target_x) : (target_x - source_x);
            int y_distance = (source_y > target_y) ? (source_y - target_y) : (target_y - source_y);
            int z_distance = (source_z > target_z) ? (source_z - target_z) : (target_z - source_z);

            long x = (long) Math.pow(x_distance, 2);
            long y = (long) Math.pow(y_distance, 2);
            long z = (long) Math.pow(z_distance, 2);

            // The horizontal distance is found first and truncated to an int, then combined with
            // the vertical gap. In the example above, sqrt(9 + 16) = 5, then sqrt(16 + 25) ≈ 6.4,
            // which is returned as 6.
            int distance = (int)Math.sqrt(x + z);
            distance = (int) Math.sqrt(y + Math.pow(distance, 2));

            return distance;
        } else {
            return 0;
        }
    }

}
