/*
 * Loads the mod as a client once and checks what reaches the client side: the proxy class, the
 * item model registered for each of the mod's items and blocks, and the creative tab icon. It also
 * checks that every model path, and every texture the mod's screens draw, exists under /assets/et/
 * on the classpath.
 */
package WelvaVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import WelvaVia.init.WBBlocks;
import WelvaVia.init.WBItems;
import WelvaVia.init.WBitems.GuiItems.ContainerItem;
import WelvaVia.init.WBitems.GuiItems.GuiItemInventory;
import WelvaVia.init.WBitems.GuiItems.InventoryItem;
import WelvaVia.proxy.ClientProxy;
import WelvaVia.tileentity.KineticRelocator.GuiKineticRelocator;
import WelvaVia.tileentity.KineticRelocator.KineticRelocatorTileEntity;
import WelvaVia.tileentity.TeleportationBlock.GuiTeleporterBlock;
import WelvaVia.tileentity.TeleportationBlock.TeleporterTE;

import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadClientTest {
    private static Game game;

    @BeforeClass
    public static void load() throws Exception {
        game = new Game(true);
    }

    @Test
    public void loadsOnAClientWithAModelForEveryItemAndBlock() {
        assertSame(ClientProxy.class, WelvaVia.proxy.getClass());
        Map<Item, ModelResourceLocation> models = game.mc.func_175599_af().func_175037_a().models;
        // One entry per Item, with blocks counted through their ItemBlock, so adding an item or
        // block changes this count.
        assertEquals(40, models.size());
        assertEquals("et:teleporter_block#inventory", models.get(Item.func_150898_a(WBBlocks.teleportationBlock)).toString());
        assertSame(WBItems.tunneler, WelvaVia.welvaVia.func_78016_d());
    }

    @Test
    public void everyModelAndScreenTextureIsInTheAssets() {
        for (Map.Entry<Item, ModelResourceLocation> model : game.mc.func_175599_af().func_175037_a().models.entrySet()) {
            // Each model needs an item model JSON, and block items also need a blockstate JSON at
            // the same path; the failure message is the model location.
            assertNotNull(model.getValue() + "", resource("models/item/" + model.getValue().path + ".json"));
            if (model.getKey() instanceof ItemBlock) assertNotNull(resource("blockstates/" + model.getValue().path + ".json"));
        }
        assertEquals(3, WBBlocks.teleportationBlock.func_149645_b());
        KineticRelocatorTileEntity relocator = new KineticRelocatorTileEntity();
        draw(new GuiKineticRelocator(game.player.field_71071_by, relocator));
        draw(new GuiTeleporterBlock(game.player.field_71071_by, new TeleporterTE()));
        // The null entry draws the tunneler screen with nothing in slot 1, then one screen follows
        // per module tier.
        Item[] modules = {null, WBItems.T1InventoryModule, WBItems.T2InventoryModule, WBItems.T3InventoryModule, WBItems.T4InventoryModule,
                WBItems.T5InventoryModule, WBItems.T6InventoryModule, WBItems.T7InventoryModule, WBItems.T8InventoryModule};
        for (Item module : modules) {
            InventoryItem inventory = new InventoryItem(new ItemStack(WBItems.tunneler));
            if (module != null) inventory.func_70299_a(1, new ItemStack(module));
            draw(new GuiItemInventory(new ContainerItem(game.player, game.player.field_71071_by, inventory)));
        }
        // mc.drawn is not cleared between these draws, so the count covers all eleven screens
        // drawn above.
        int textures = 0;
        for (String drawn : game.mc.drawn) {
            if (drawn.startsWith("texture et:")) {
                textures++;
                assertNotNull(drawn, resource(drawn.substring("texture et:".length())));
            }
        }
        assertEquals(11, textures);
    }

    private static void draw(GuiContainer screen) {
        // setWorldAndResolution must come first so the screen has the Minecraft object and its
        // size when drawScreen runs.
        screen.setWorldAndResolution(game.mc, 427, 240);
        screen.drawScreen(0, 0, 0F);
    }

    private static Object resource(String path) {
        // The leading slash makes the path absolute on the classpath; a missing file gives null,
        // which fails the assertNotNull calls.
        return LoadClientTest.class.getResource("/assets/et/" + path);
    }
}
