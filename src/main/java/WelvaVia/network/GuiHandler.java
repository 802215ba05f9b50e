/*
 * Maps three numeric GUI ids to the objects opened for them: getServerGuiElement builds the
 * Container, and getClientGuiElement builds the screen. Both switches must cover the same ids with
 * matching container types. The tunneler id wraps the stack from player.func_70694_bm() in an
 * InventoryItem. The relocator and teleporter ids look up the tile entity at x, y, z and cast it.
 * Any other id yields null from both methods.
 */
package WelvaVia.network;

import WelvaVia.init.WBitems.GuiItems.ContainerItem;
import WelvaVia.init.WBitems.GuiItems.GuiItemInventory;
import WelvaVia.init.WBitems.GuiItems.InventoryItem;
import WelvaVia.tileentity.KineticRelocator.ContainerKineticRelocator;
import WelvaVia.tileentity.KineticRelocator.GuiKineticRelocator;
import WelvaVia.tileentity.KineticRelocator.KineticRelocatorTileEntity;
import WelvaVia.tileentity.TeleportationBlock.ContainerTeleporterBlock;
import WelvaVia.tileentity.TeleportationBlock.GuiTeleporterBlock;
import WelvaVia.tileentity.TeleportationBlock.TeleporterTE;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler
{
    /**
     * These constants are the values callers pass as ID, and each one must appear in both switch
     * statements.
     */
    public static final int GUI_TUNNELER = 1;
    public static final int GUI_KINETIC_RELOCATOR = 2;
    public static final int GUI_TELEPORTER = 3;

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        switch (ID)
        {
            case GUI_TUNNELER:
                // Each side wraps the player's stack in its own fresh InventoryItem; no instance
                // is shared between the two methods.
                return new ContainerItem(player, player.field_71071_by, new InventoryItem(player.func_70694_bm()));
            case GUI_KINETIC_RELOCATOR:
                // The cast assumes the block at x, y, z holds a KineticRelocatorTileEntity. Any
                // other tile entity type throws ClassCastException, while an empty position passes
                // null on.
                return new ContainerKineticRelocator(player.field_71071_by, (KineticRelocatorTileEntity)world.func_175625_s(new BlockPos(x, y, z)));
            case GUI_TELEPORTER:
                return new ContainerTeleporterBlock(player.field_71071_by, (TeleporterTE)world.func_175625_s(new BlockPos(x, y, z)));
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        switch (ID)
        {
            case GUI_TUNNELER:
                // The screen gets its own ContainerItem, built with the same arguments as the one
                // on the server.
                return new GuiItemInventory(new ContainerItem(player, player.field_71071_by, new InventoryItem(player.func_70694_bm())));
            case GUI_KINETIC_RELOCATOR:
                return new GuiKineticRelocator(player.field_71071_by, (KineticRelocatorTileEntity)world.func_175625_s(new BlockPos(x, y, z)));
            case GUI_TELEPORTER:
                return new GuiTeleporterBlock(player.field_71071_by, (TeleporterTE)world.func_175625_s(new BlockPos(x, y, z)));
        }
        return null;
    }
}
