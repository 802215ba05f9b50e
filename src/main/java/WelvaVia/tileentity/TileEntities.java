/*
 * Registers the relocator and teleporter tile entity classes with GameRegistry, each under its own
 * fixed string id.
 */
package WelvaVia.tileentity;

import WelvaVia.tileentity.KineticRelocator.KineticRelocatorTileEntity;
import WelvaVia.tileentity.TeleportationBlock.TeleporterTE;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntities
{
    public static void init()
    {
        GameRegistry.registerTileEntity(KineticRelocatorTileEntity.class, "kinetic_relocator");
        GameRegistry.registerTileEntity(TeleporterTE.class, "teleporter_block");
    }
}
