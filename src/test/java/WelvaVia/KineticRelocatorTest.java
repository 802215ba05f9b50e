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

import net.minecraft.entity.player.InventoryPlayer;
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
        game.use(pos);
        assertTrue(game.player.field_71070_bA instanceof ContainerKineticRelocator);
        assertTrue(game.mc.currentScreen instanceof GuiKineticRelocator);

        InventoryPlayer inventory = game.player.field_71071_by;
        inventory.func_70299_a(9, new ItemStack(WBItems.chargedEnergyCrystal));
        inventory.func_70299_a(10, new ItemStack(WBItems.EO25KStorage));
        inventory.func_70299_a(11, new ItemStack(WBItems.T5KCapsule));
        for (int slot = 8; slot >= 6; slot--) game.shiftClick(slot);
        KineticRelocatorTileEntity te = (KineticRelocatorTileEntity) game.world.func_175625_s(pos);
        assertSame(WBItems.chargedEnergyCrystal, te.func_70301_a(0).func_77973_b());
        assertSame(WBItems.EO25KStorage, te.func_70301_a(4).func_77973_b());
        assertSame(WBItems.T5KCapsule, te.func_70301_a(5).func_77973_b());

        game.tick(1);
        assertNull(te.func_70301_a(0));
        assertEquals(20, Game.energy(te.func_70301_a(4)));
        game.shiftClick(4);
        assertSame(WBItems.EO25KStorage, te.func_70301_a(4).func_77973_b());

        game.tick(39);
        assertEquals(730, Game.energy(te.func_70301_a(4)));
        assertEquals(20, Game.energy(te.func_70301_a(5)));
        assertTrue(game.draw().containsAll(Arrays.asList("EO Energy: 730", "Input Rate: 20", "Output Rate: 10")));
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
        te.func_70299_a(0, new ItemStack(WBItems.chargedEnergyCrystal, 3));

        NBTTagCompound saved = new NBTTagCompound();
        te.func_145841_b(saved);
        KineticRelocatorTileEntity loaded = (KineticRelocatorTileEntity) TileEntity.createAndLoadEntity(saved);
        assertEquals("Forge", loaded.func_145748_c_().toString());
        assertEquals(3, loaded.func_70301_a(0).field_77994_a);

        game.world.func_175655_b(pos, false);
        assertNull(game.world.func_175625_s(pos));
        assertEquals(3, game.dropped(WBItems.chargedEnergyCrystal));
    }
}
