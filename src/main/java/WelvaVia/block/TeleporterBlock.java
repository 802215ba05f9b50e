package WelvaVia.block;

import WelvaVia.WelvaVia;
import WelvaVia.network.GuiHandler;
import WelvaVia.network.PacketDispatcher;
import WelvaVia.network.packet.client.SyncTeleporterContents;
import WelvaVia.tileentity.TeleportationBlock.TeleporterTE;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class TeleporterBlock extends BlockContainer {

    private int offsetMode = 0;

    public TeleporterBlock() {
        super(Material.field_151573_f);

        func_149675_a(true);
        func_149711_c(8f);        //Hardness, has to do with how long it takes to mine.
        func_149752_b(16f);        //Explosion resistance
        // Only a pickaxe of harvest level 3 or more yields the block when it is mined.
        setHarvestLevel("pickaxe", 3);
        func_149647_a(WelvaVia.welvaVia);

    }

    @Override
    public void func_180655_c(World world, BlockPos pos, IBlockState state, Random rand)    //Particles are client side, so they are spawned from the random display tick
    {
        renderParticles(world, pos);
    }

    private void renderParticles(World world, BlockPos pos)    //Now to render the particles through world.func_175688_a
    {
        // The tile entity is looked up twice, and the cast is reached only after the instanceof
        // test passes.
        if (world.field_72995_K && world.func_175625_s(pos) instanceof TeleporterTE && ((TeleporterTE) world.func_175625_s(pos)).isLinked())   //Make sure this is called client side, and that the tile entity is a linked Teleporter.
        {
            Random random = world.field_73012_v;
            double offsetY = 0.1625;

            double particleX = pos.func_177958_n() + random.nextFloat();
            double particleY = pos.func_177956_o() + random.nextFloat();
            double particleZ = pos.func_177952_p() + random.nextFloat();

            // offsetMode is only ever 0, so the opacity of the block above is the only thing that
            // decides the offset.
            if (offsetMode == 0 && !world.func_180495_p(pos.func_177984_a()).func_177230_c().func_149662_c())   //If the above block isn't opaque, we offset the particle above the top edge
            {
                particleY = pos.func_177956_o() + offsetY + 0.5D;
            }

            //Now we will offset, and add particles
            world.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY - 1.0D, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);

            //If the particle has went outside range (top) of the teleporter, needs to move to bottom edge.
            if (particleX < pos.func_177958_n() || particleX > pos.func_177958_n() + 1 || particleY < 0 || particleY > pos.func_177956_o() + 0.5 || particleZ < pos.func_177952_p() || particleZ > pos.func_177952_p() + 1)
            {
                particleY = pos.func_177956_o() + random.nextFloat();
                particleY = pos.func_177956_o() + offsetY + 0.5D;

                //We create particle at interval of .25 till we hit intended max height
                world.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);
                // These eight particles, 0.25 apart, run from y + 0.6625 up to y + 2.4125.
                world.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY + 0.25, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);
                world.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY + 0.5, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);
                world.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY + 0.75, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);
                world.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY + 1, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);
                world.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY + 1.25, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);
                world.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY + 1.5, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);
                world.func_175688_a(EnumParticleTypes.PORTAL, particleX, particleY + 1.75, particleZ, 0.0D, 0.0D, 0.0D, new int[0]);

            }
        }

    }

    @Override
    public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
        return super.rotateBlock(world, pos, axis);
    }

    @Override
    public boolean canCreatureSpawn(IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {
        // No mob can spawn on top of a teleporter.
        return false;
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {

        // The screen is opened only on the server, and FML then opens the client side.
        if (!worldIn.field_72995_K)
            playerIn.openGui(WelvaVia.instance, GuiHandler.GUI_TELEPORTER, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());    //The GUI needs the x, y, and z of the block
        if (!worldIn.field_72995_K) {    //Now to sync the energy of the TeleporterTE to the client.
            TeleporterTE te = ((TeleporterTE) worldIn.func_175625_s(pos));
            if (te != null)    //Make sure the tile isn't null
            {
                // The cast to EntityPlayerMP holds because this branch runs only on the server.
                // The packet copies the energy to the client for display.
                PacketDispatcher.sendTo(new SyncTeleporterContents(te.getCurrentEnergy()), (EntityPlayerMP) playerIn);    //Sends the packet of what to sync
            }
        }

        // Returning true on both sides uses up the click, so the held item is not also used.
        return true;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TeleporterTE();
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // The contents are spilled before super runs because the tile entity is gone once the
        // block is fully removed.
        TeleporterTE te = (TeleporterTE) worldIn.func_175625_s(pos);

        InventoryHelper.func_180175_a(worldIn, pos, te);

        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // This carries an anvil-renamed item name over to the tile entity created when the block
        // was placed.
        if (stack.func_82837_s()) {
            ((TeleporterTE) worldIn.func_175625_s(pos)).setCustomName(stack.func_82833_r());
        }
    }

    @Override
    public boolean func_180648_a(World worldIn, BlockPos pos, IBlockState state, int eventID, int eventParam) {
        super.func_180648_a(worldIn, pos, state, eventID, eventParam);
        TileEntity tileentity = worldIn.func_175625_s(pos);
        // Block events are passed on to the tile entity; with no tile entity the event reports
        // false.
        return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
    }

    public int func_149645_b() {
        // BlockContainer returns -1 here, which leaves the block undrawn; 3 renders it from its
        // model.
        return 3;
    }

}
