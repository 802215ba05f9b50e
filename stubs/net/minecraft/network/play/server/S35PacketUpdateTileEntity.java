// Stand-in for the game's class S35PacketUpdateTileEntity: a tile entity's data sent to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;

public class S35PacketUpdateTileEntity implements Packet {
    private final NBTTagCompound compound;

    public S35PacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound) {
        this.compound = compound;
    }

    public NBTTagCompound func_148857_g() {
        return compound;
    }
}
