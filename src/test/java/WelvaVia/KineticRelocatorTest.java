/*
 * Drives the kinetic relocator through a game loaded as a client. The tests place it, open it and
 * fill it by shift-clicking, then tick the server world so crystals charge the EO item and the EO
 * item charges the capsule. They also check the screen text, the fields sent to viewers, the
 * stored charge when stacks are swapped, capacity, saving, naming and the drops left when it is
 * broken. All tests share one Game, so each uses its own block position.
 */
package WelvaVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import WelvaVia.init.WBBlocks;
import WelvaVia.init.WBItems;
import WelvaVia.tileentity.KineticRelocator.ContainerKineticRelocator;
import WelvaVia.tileentity.KineticRelocator.GuiKineticRelocator;
import WelvaVia.tileentity.KineticRelocator.KineticRelocatorTileEntity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;

import org.junit.BeforeClass;
import org.junit.Test;

public class KineticRelocatorTest {
    private static Game game;

    @BeforeClass
    public static void load() throws Exception {
        game = new Game(true);
    }

    @Test
    public void crystalsChargeTheEOItemThenItChargesTheCapsuleAsTheScreenShows() {
        BlockPos pos = new BlockPos(0, 64, 0);
        game.place(WBBlocks.kineticRelocator, pos);
        game.player.func_70634_a(0.5, 65, 2.5);
        // Right-clicking runs on the server, which opens the container there and, with a client
        // loaded, the screen too.
        game.use(pos);
        assertTrue(game.player.field_71070_bA instanceof ContainerKineticRelocator);
        assertTrue(game.mc.currentScreen instanceof GuiKineticRelocator);
        // A second player with the screen open is sent the same fields.
        final Map<Integer, Integer> second = new HashMap<Integer, Integer>();
        // This listener records each field id and value the container sends, as a second viewer
        // would receive them.
        game.player.field_71070_bA.addCraftingToCrafters(new ICrafting() {
            public void func_71112_a(Container container, int id, int value) {
                second.put(id, value);
            }

            public void sendSlotContents(Container container, int slot, ItemStack stack) {
            }
        });

        InventoryPlayer inventory = game.player.field_71071_by;
        inventory.func_70299_a(9, new ItemStack(WBItems.chargedEnergyCrystal));
        inventory.func_70299_a(10, new ItemStack(WBItems.EO25KStorage));
        inventory.func_70299_a(11, new ItemStack(WBItems.T5KCapsule));
        // Container slots 8, 7 and 6 hold player inventory slots 11, 10 and 9, so the capsule, EO
        // item and crystal are routed by item type into tile slots 5, 4 and 0.
        for (int slot = 8; slot >= 6; slot--) game.shiftClick(slot);
        KineticRelocatorTileEntity te = (KineticRelocatorTileEntity) game.world.func_175625_s(pos);
        assertSame(WBItems.chargedEnergyCrystal, te.func_70301_a(0).func_77973_b());
        assertSame(WBItems.EO25KStorage, te.func_70301_a(4).func_77973_b());
        assertSame(WBItems.T5KCapsule, te.func_70301_a(5).func_77973_b());

        game.tick(1);
        assertNull(te.func_70301_a(0));
        // One tick uses up the single crystal and gives the EO item 20.
        assertEquals(20, Game.energy(te.func_70301_a(4)));
        // This first shift-click on slot 4 leaves the EO item in place, while the one after forty
        // ticks takes it out.
        game.shiftClick(4);
        assertSame(WBItems.EO25KStorage, te.func_70301_a(4).func_77973_b());

        game.tick(39);
        assertEquals(730, Game.energy(te.func_70301_a(4)));
        assertEquals(20, Game.energy(te.func_70301_a(5)));
        assertTrue(game.draw().containsAll(Arrays.asList("EO Energy: 730", "Input Rate: 20", "Output Rate: 10")));
        // Field id 2 carries the EO item's energy to every listening viewer, here 730.
        assertEquals(730, (int) second.get(2));
        game.shiftClick(4);
        assertNull(te.func_70301_a(4));
    }

    @Test
    public void aRenamedRelocatorKeepsItsNameAndContentsThroughSavingAndBreaking() throws Exception {
        BlockPos pos = new BlockPos(5, 64, 0);
        ItemStack stack = new ItemStack(WBBlocks.kineticRelocator);
        NBTTagCompound display = new NBTTagCompound();
        display.func_74778_a("Name", "Forge");
        stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74782_a("display", display);
        game.place(stack, pos);
        KineticRelocatorTileEntity te = (KineticRelocatorTileEntity) game.world.func_175625_s(pos);
        // These three crystals must come back after the save and later lie dropped when the block
        // breaks.
        te.func_70299_a(0, new ItemStack(WBItems.chargedEnergyCrystal, 3));

        NBTTagCompound saved = new NBTTagCompound();
        te.func_145841_b(saved);
        // The tag alone rebuilds a new tile entity, so the custom name and slot contents must come
        // back from it.
        KineticRelocatorTileEntity loaded = (KineticRelocatorTileEntity) TileEntity.createAndLoadEntity(saved);
        assertEquals("Forge", loaded.func_145748_c_().toString());
        // A relocator placed from an unnamed stack shows its translation key as its name.
        assertEquals("tile.kinetic_relocator_tile_entity.name", relocator(new BlockPos(6, 64, 0)).func_145748_c_().toString());
        assertEquals(3, loaded.func_70301_a(0).field_77994_a);

        // Breaking without dropping the block itself still spills the inventory, leaving all three
        // crystals in the world.
        game.world.func_175655_b(pos, false);
        assertNull(game.world.func_175625_s(pos));
        assertEquals(3, game.dropped(WBItems.chargedEnergyCrystal));
    }

    /**
     * Places a relocator as the player would and returns its tile entity; the position must be
     * free, since tests share one world.
     */
    private static KineticRelocatorTileEntity relocator(BlockPos pos) {
        game.place(WBBlocks.kineticRelocator, pos);
        return (KineticRelocatorTileEntity) game.world.func_175625_s(pos);
    }

    @Test
    public void theEOItemIsNeverChargedPastItsCapacity() {
        KineticRelocatorTileEntity te = relocator(new BlockPos(10, 64, 0));
        ItemStack eo = Game.charged(WBItems.EO25KStorage, 24260);
        te.func_70299_a(4, eo);
        te.func_70299_a(0, new ItemStack(WBItems.halfChargedEnergyCrystal, 2));
        // The second crystal comes in with 15 left in the buffer; 18 ticks later the room is 20,
        // twice the rate, with 30 in the buffer.
        game.tick(40);
        // 24260 plus what two half-charged crystals give would pass 25000, yet the stored energy
        // stops exactly at capacity.
        assertEquals(25000, Game.energy(eo));
    }

    @Test
    public void anEOItemOrCapsuleSwappedInKeepsItsOwnCharge() {
        KineticRelocatorTileEntity te = relocator(new BlockPos(15, 64, 0));
        te.func_70299_a(4, Game.charged(WBItems.EO25KStorage, 1000));
        te.func_70299_a(5, Game.charged(WBItems.T5KCapsule, 0));
        game.tick(1);
        te.func_70299_a(0, new ItemStack(WBItems.chargedEnergyCrystal));
        game.tick(1);
        ItemStack eo = Game.charged(WBItems.EO25KStorage, 5000);
        ItemStack capsule = Game.charged(WBItems.T5KCapsule, 3000);
        te.func_70299_a(4, eo);
        te.func_70299_a(5, capsule);
        // Saving right after the swap must leave the charges just set on the new stacks.
        te.func_145841_b(new NBTTagCompound());
        assertEquals(5000, Game.energy(eo));
        assertEquals(3000, Game.energy(capsule));
        // The 730 left in the buffer goes into the new EO item, then three ticks charge the capsule.
        game.tick(40);
        // Three ticks at the output rate of 10 move 30 from the EO item to the capsule: 5000 + 730
        // - 30 = 5700, and the capsule rises from 3000 to 3030.
        assertEquals(5730 - 30, Game.energy(eo));
        assertEquals(3030, Game.energy(capsule));
    }

    @Test
    public void shiftClickTopsUpAPartStackAndKeepsTheTagOfWhatItSplits() {
        BlockPos pos = new BlockPos(20, 64, 0);
        KineticRelocatorTileEntity te = relocator(pos);
        game.player.func_70634_a(20.5, 65, 2.5);
        game.use(pos);
        te.func_70299_a(0, new ItemStack(WBItems.chargedEnergyCrystal, 60));
        for (int slot = 1; slot < 4; slot++) te.func_70299_a(slot, new ItemStack(WBItems.halfChargedEnergyCrystal, 64));
        InventoryPlayer inventory = game.player.field_71071_by;
        inventory.func_70299_a(9, new ItemStack(WBItems.chargedEnergyCrystal, 10));
        game.shiftClick(6);
        assertEquals(64, te.func_70301_a(0).field_77994_a);
        // Slot 0 holds 60 of 64 and slots 1 to 3 are full, so only 4 of the 10 crystals move and 6
        // stay with the player.
        assertEquals(6, inventory.func_70301_a(9).field_77994_a);

        ItemStack capsules = Game.charged(WBItems.T5KCapsule, 0);
        capsules.field_77994_a = 2;
        capsules.func_77978_p().func_74782_a("display", new NBTTagCompound());
        capsules.func_77978_p().func_74775_l("display").func_74778_a("Name", "Spare");
        inventory.func_70299_a(10, capsules);
        game.shiftClick(7);
        assertEquals("Spare", te.func_70301_a(5).func_82833_r());
        // Of the two named capsules, one goes into slot 5 with the display name kept, and the
        // other stays with the player.
        assertEquals(1, capsules.field_77994_a);
    }
}
