// Stand-in for the game's class World: blocks, tile entities and entities kept in maps, with the host's own steps (place, tick, new chunk).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<BlockPos, TileEntity>();
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    /** Recorder: each particle spawned, as "TYPE x y z". */
    public final List<String> particles = new ArrayList<String>();

    public World(boolean isRemote, int dimension) {
        this.field_72995_K = isRemote;
        this.field_73011_w = new WorldProvider(dimension);
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tiles.get(pos);
    }

    /**
     * Replaces the block: on a server the old one's func_180663_b runs, a BlockContainer gets its
     * new tile entity, and a server world passes the change on to the client's world.
     */
    public boolean setBlockState(BlockPos pos, IBlockState state) {
        IBlockState old = func_180495_p(pos);
        if (field_72995_K) removeTileEntity(pos);
        else old.func_177230_c().func_180663_b(this, pos, old);
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (block instanceof BlockContainer) {
            setTileEntity(pos, ((BlockContainer) block).func_149915_a(this, 0));
        }
        World client = clientWorld();
        if (client != null) {
            client.setBlockState(pos, state);
            markBlockForUpdate(pos);
        }
        return true;
    }

    public void setTileEntity(BlockPos pos, TileEntity tile) {
        tile.field_145850_b = this;
        tile.field_174879_c = pos;
        tiles.put(pos, tile);
    }

    public void removeTileEntity(BlockPos pos) {
        tiles.remove(pos);
    }

    /** Sends the tile entity's description packet to its copy in the client's world. */
    public void markBlockForUpdate(BlockPos pos) {
        World client = clientWorld();
        TileEntity tile = tiles.get(pos);
        Packet packet = tile == null ? null : tile.func_145844_m();
        if (client != null && packet != null && client.func_175625_s(pos) != null) {
            client.func_175625_s(pos).onDataPacket(null, (S35PacketUpdateTileEntity) packet);
        }
    }

    private World clientWorld() {
        Minecraft mc = Minecraft.func_71410_x();
        return field_72995_K || mc == null || mc.theWorld == this ? null : mc.theWorld;
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) return false;
        if (dropBlock && !field_72995_K) {
            for (ItemStack drop : state.func_177230_c().getDrops(this, pos, state, 0)) {
                func_72838_d(new EntityItem(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, drop));
            }
        }
        return setBlockState(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_72838_d(Entity entity) {
        return loadedEntityList.add(entity);
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        particles.add(type + " " + x + " " + y + " " + z);
    }

    /**
     * One game tick: tile entities update, each living entity gets its update event, an open
     * container on the server sends its changes, and on a client each block gets its display tick.
     */
    public void tick() {
        for (TileEntity tile : new ArrayList<TileEntity>(tiles.values())) {
            if (tile instanceof ITickable) ((ITickable) tile).func_73660_a();
        }
        for (Entity entity : new ArrayList<Entity>(loadedEntityList)) {
            if (entity instanceof EntityLivingBase) {
                MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent((EntityLivingBase) entity));
            }
            if (entity instanceof EntityPlayerMP && ((EntityPlayerMP) entity).field_71070_bA != null) {
                ((EntityPlayerMP) entity).field_71070_bA.func_75142_b();
            }
        }
        if (field_72995_K) {
            for (Map.Entry<BlockPos, IBlockState> block : new ArrayList<Map.Entry<BlockPos, IBlockState>>(blocks.entrySet())) {
                block.getValue().func_177230_c().func_180655_c(this, block.getKey(), block.getValue(), field_73012_v);
            }
        }
    }

    /** Makes a new chunk of stone from y 0 to 79, then lets the world generators add to it. */
    public void generateChunk(int chunkX, int chunkZ) {
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < 80; y++) {
                    blocks.put(new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z), Blocks.field_150348_b.func_176223_P());
                }
            }
        }
        GameRegistry.generateWorld(chunkX, chunkZ, this, null, null);
    }
}
