/*
 * Drives teleportation pads through a Game with a client: pads are placed, filled through their
 * screens, aimed with a Corde Cache, then ticked, saved, broken or stood on. One Game is shared by
 * the whole class, so each test uses its own positions to keep its pads apart from the other
 * tests' pads. pad sets up one pad, pair sets up two aimed at each other and ticks once before any
 * link is read, and stand puts the player on top of a pad.
 */
package WelvaVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import WelvaVia.init.WBBlocks;
import WelvaVia.init.WBItems;
import WelvaVia.network.PacketDispatcher;
import WelvaVia.network.packet.client.SyncTeleporterContents;
import WelvaVia.tileentity.TeleportationBlock.TeleporterTE;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

import org.junit.BeforeClass;
import org.junit.Test;

public class TeleporterTest {
    private static Game game;

    @BeforeClass
    public static void load() throws Exception {
        game = new Game(true);
    }

    /** Places a pad and fills it through its screen: a charged capsule, and a Corde Cache used on the target. */
    private static TeleporterTE pad(BlockPos pos, BlockPos target, int energy) {
        game.place(WBBlocks.teleportationBlock, pos);
        stand(pos);
        game.use(pos);
        ItemStack cache = new ItemStack(WBItems.cordeCache);
        // The cache is used on the target position before it goes into the pad; two pads whose
        // caches point at each other are what the tests expect to be linked.
        WBItems.cordeCache.func_180614_a(cache, game.player, game.world, target, EnumFacing.UP, 0.5F, 1F, 0.5F);
        game.player.field_71071_by.func_70299_a(9, Game.charged(WBItems.T25KCapsule, energy));
        game.player.field_71071_by.func_70299_a(10, cache);
        // The pad's own slots come first in its container, so indices 2 and 3 are the player slots
        // filled at 9 and 10, and shift-clicking moves the capsule and the cache into the pad.
        game.shiftClick(2);
        game.shiftClick(3);
        return (TeleporterTE) game.world.func_175625_s(pos);
    }

    /** Two pads aimed at each other, after one tick. */
    private static TeleporterTE[] pair(BlockPos a, BlockPos b, int energy) {
        TeleporterTE[] pads = {pad(a, b, energy), pad(b, a, energy)};
        game.tick(1);
        return pads;
    }

    private static void stand(BlockPos pad) {
        // Centres the player on the block, one above it, so a pad at y 64 leaves the player at y
        // 65, the height the teleport test checks.
        game.player.func_70634_a(pad.func_177958_n() + 0.5, pad.func_177956_o() + 1, pad.func_177952_p() + 0.5);
    }

    @Test
    public void padsAimedAtEachOtherLinkAndTheScreenShowsTheCost() {
        BlockPos a = new BlockPos(10, 64, 0);
        BlockPos b = new BlockPos(13, 68, 4);
        TeleporterTE[] pads = pair(a, b, 20000);
        assertTrue(pads[0].isLinked() && pads[1].isLinked());
        // These pads are sqrt(9 + 16 + 16), about 6.4 blocks apart, and expect 5060; the pairs in
        // later tests are exactly 10 apart and expect 5100.
        assertEquals(5060, pads[0].getEUPU());
        assertEquals(5060, pads[1].getEUPU());

        game.use(a);
        assertTrue(game.draw().containsAll(Arrays.asList("Linked: ", "True", "Energy Cost: ", "5060")));
        // Slot 0 of the client's open container shows the capsule's energy; the
        // SyncTeleporterContents packet then replaces that shown value with 4321.
        assertEquals(20000, Game.energy(game.mc.field_71439_g.field_71070_bA.func_75139_a(0).func_75211_c()));
        PacketDispatcher.sendTo(new SyncTeleporterContents(4321), game.player);
        assertEquals(4321, Game.energy(game.mc.field_71439_g.field_71070_bA.func_75139_a(0).func_75211_c()));
        assertFalse(WBBlocks.teleportationBlock.canCreatureSpawn(game.world, a, null));
    }

    @Test
    public void aLinkedPadSyncedByItsDescriptionPacketShowsParticles() {
        BlockPos a = new BlockPos(10, 64, 20);
        BlockPos b = new BlockPos(20, 64, 20);
        pair(a, b, 20000);
        // A tick before the pad is marked for update shows no particles over it; the client copy
        // only shows the link and the cost after the update.
        game.mc.theWorld.tick();
        assertEquals(0, particlesOver(a));
        game.world.markBlockForUpdate(a);
        TeleporterTE client = (TeleporterTE) game.mc.theWorld.func_175625_s(a);
        assertTrue(client.isLinked());
        assertEquals(5100, client.getEUPU());
        game.mc.theWorld.tick();
        assertTrue(particlesOver(a) > 0);
    }

    /**
     * Reads each recorded particle line as a type word followed by x, y and z; y is swapped for
     * the pad's own, so a PORTAL particle at any height counts when its x and z match the pad.
     */
    private static int particlesOver(BlockPos pad) {
        int count = 0;
        for (String particle : game.mc.theWorld.particles) {
            String[] at = particle.split(" ");
            if (at[0].equals("PORTAL") && new BlockPos(Double.parseDouble(at[1]), pad.func_177956_o(), Double.parseDouble(at[3])).equals(pad)) count++;
        }
        return count;
    }

    @Test
    public void aPadKeepsItsLinkWhenSavedAndSpillsItsContentsWhenBroken() throws Exception {
        BlockPos a = new BlockPos(10, 64, 40);
        BlockPos b = new BlockPos(10, 64, 50);
        TeleporterTE[] pads = pair(a, b, 20000);
        TeleporterTE padA = pads[0];
        assertEquals("tile.teleporter_block.name", padA.func_145748_c_().toString());
        padA.setCustomName("Gate");
        NBTTagCompound saved = new NBTTagCompound();
        // A round trip through a fresh tag compound: the loaded copy must keep the custom name,
        // the link, the target, the cost and the energy.
        padA.func_145841_b(saved);
        TeleporterTE loaded = (TeleporterTE) TileEntity.createAndLoadEntity(saved);
        assertEquals("Gate", loaded.func_145748_c_().toString());
        assertTrue(loaded.isLinked());
        assertEquals(b, loaded.getTargetPos());
        assertEquals(5100, loaded.getEUPU());
        assertEquals(20000, loaded.getCurrentEnergy());

        game.world.func_175655_b(a, false);
        assertEquals(1, game.dropped(WBItems.T25KCapsule));
        assertEquals(1, game.dropped(WBItems.cordeCache));
    }

    @Test
    public void aPlayerOnALinkedPadIsMovedToItsPartnerAfter80UpdatesForTheCost() {
        BlockPos a = new BlockPos(30, 64, 0);
        BlockPos b = new BlockPos(30, 70, 8);
        TeleporterTE padA = pair(a, b, 20000)[0];
        stand(a);
        // 79 ticks leave the player at y 65 on pad a; the 80th moves them above b at (30, 70, 8),
        // to (30.5, 71.5, 8.5), and takes the 5100 cost from the capsule.
        game.tick(79);
        assertEquals(65.0, game.player.field_70163_u, 0);
        game.tick(1);
        assertEquals(Arrays.asList(30.5, 71.5, 8.5), Arrays.asList(game.player.field_70165_t, game.player.field_70163_u, game.player.field_70161_v));
        assertEquals(20000 - 5100, Game.energy(padA.func_70301_a(0)));
    }

    @Test
    public void nothingHappensWithTooLittleEnergyOrWhenThePartnerAimsElsewhere() {
        BlockPos a = new BlockPos(50, 64, 0);
        BlockPos b = new BlockPos(50, 64, 10);
        // This pad aims at a, but a aims at b, so it never links and shows a cost of 0.
        TeleporterTE lone = pad(new BlockPos(50, 64, 20), a, 20000);
        TeleporterTE padA = pair(a, b, 100)[0];
        assertTrue(padA.isLinked());
        assertFalse(lone.isLinked());
        assertEquals(0, lone.getEUPU());
        stand(a);
        // A full 80 ticks on a with 100 energy, far below the 5100 that a 10-block pair costs,
        // leave both the player and the energy unchanged.
        game.tick(80);
        assertEquals(50.5, game.player.field_70165_t, 0);
        assertEquals(0.5, game.player.field_70161_v, 0);
        assertEquals(100, Game.energy(padA.func_70301_a(0)));
    }

    @Test
    public void aNamedCapsuleSplitOffAStackKeepsItsName() {
        BlockPos pos = new BlockPos(70, 64, 0);
        game.place(WBBlocks.teleportationBlock, pos);
        stand(pos);
        game.use(pos);
        ItemStack capsules = Game.charged(WBItems.T25KCapsule, 0);
        // Two named capsules in one stack: the pad must take exactly one, keeping the name, and
        // leave one in the player's stack.
        capsules.field_77994_a = 2;
        capsules.func_77978_p().func_74782_a("display", new NBTTagCompound());
        capsules.func_77978_p().func_74775_l("display").func_74778_a("Name", "Spare");
        game.player.field_71071_by.func_70299_a(9, capsules);
        game.shiftClick(2);
        ItemStack fitted = ((TeleporterTE) game.world.func_175625_s(pos)).func_70301_a(0);
        assertEquals(1, fitted.field_77994_a);
        assertEquals("Spare", fitted.func_82833_r());
        assertEquals(1, capsules.field_77994_a);
    }
}
