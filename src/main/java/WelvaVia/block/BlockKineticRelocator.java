package WelvaVia.block;

import WelvaVia.WelvaVia;
import WelvaVia.network.GuiHandler;
import WelvaVia.tileentity.KineticRelocator.KineticRelocatorTileEntity;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockKineticRelocator extends BlockContainer {

    public BlockKineticRelocator(String unlocalizedName) {
        super(Material.field_151573_f);
        // WBBlocks reads this name back to register the block.
        func_149663_c(unlocalizedName);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Opened on the server only; FML then opens the client side.
        if (!worldIn.field_72995_K)
            playerIn.openGui(WelvaVia.instance, GuiHandler.GUI_KINETIC_RELOCATOR, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new KineticRelocatorTileEntity();
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // The contents are spilled before super removes the tile entity.
        InventoryHelper.func_180175_a(worldIn, pos, (KineticRelocatorTileEntity) worldIn.func_175625_s(pos));
        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // An anvil-renamed item gives its name to the placed tile entity.
        if (stack.func_82837_s()) {
            ((KineticRelocatorTileEntity) worldIn.func_175625_s(pos)).setCustomName(stack.func_82833_r());
        }
    }

    public int func_149645_b() {
        // 3 renders the block from its model.
        return 3;
    }
}
