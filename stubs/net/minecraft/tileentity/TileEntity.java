// Stand-in for the game's class TileEntity (with Forge's onDataPacket): a block's extra data, saved under its registered name.
package net.minecraft.tileentity;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    /** Registered tile entity classes by their saved names. */
    public static final BiMap<String, Class<? extends TileEntity>> nameToClassMap = HashBiMap.create();

    public World field_145850_b;
    public BlockPos field_174879_c;

    public static void addMapping(Class<? extends TileEntity> tileClass, String name) {
        nameToClassMap.put(name, tileClass);
    }

    /** Makes the tile entity that a saved compound names and loads it; null for an unknown name. */
    public static TileEntity createAndLoadEntity(NBTTagCompound compound) throws ReflectiveOperationException {
        Class<? extends TileEntity> tileClass = nameToClassMap.get(compound.func_74779_i("id"));
        if (tileClass == null) return null;
        TileEntity tile = tileClass.newInstance();
        tile.func_145839_a(compound);
        return tile;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    /** The stand-in keeps no chunks to mark, so this works with or without a world. */
    public void func_70296_d() {
    }

    public void func_145841_b(NBTTagCompound compound) {
        compound.func_74778_a("id", nameToClassMap.inverse().get(getClass()));
        if (field_174879_c != null) {
            compound.func_74768_a("x", field_174879_c.func_177958_n());
            compound.func_74768_a("y", field_174879_c.func_177956_o());
            compound.func_74768_a("z", field_174879_c.func_177952_p());
        }
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public boolean func_145842_c(int id, int type) {
        return false;
    }

    public Packet func_145844_m() {
        return null;
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
    }
}
