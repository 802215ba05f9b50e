/*
 * Boots the mod once for the class with Game(false) and checks what a dedicated server ends up
 * with: the proxy, counts of the mod's blocks and items, tile entity names, network and GUI
 * handlers, the world generator, event listeners, crafting recipes and the smelting rule. Both
 * tests read the same global registries, so each depends only on that one load and not on the
 * other test.
 */
package WelvaVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import WelvaVia.init.OreGeneration;
import WelvaVia.init.WBItems;
import WelvaVia.network.GuiHandler;
import WelvaVia.network.packet.client.SyncTeleporterContents;
import WelvaVia.proxy.CommonProxy;
import WelvaVia.tileentity.KineticRelocator.KineticRelocatorTileEntity;
import WelvaVia.tileentity.TeleportationBlock.TeleporterTE;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

public class LoadServerTest {
    @BeforeClass
    public static void load() throws Exception {
        // The test below expects no client: Minecraft.func_71410_x returns the instance its
        // constructor stored, so a null there means no Minecraft was ever constructed.
        new Game(false);
    }

    @Test
    public void loadsOnADedicatedServer() {
        assertSame(CommonProxy.class, WelvaVia.proxy.getClass());
        assertNull(Minecraft.func_71410_x());
        int blocks = 0;
        int items = 0;
        for (Map.Entry<String, Item> item : Item.itemRegistry.entrySet()) {
            // Vanilla entries are skipped so only the mod's registrations are counted; an
            // ItemBlock is the item form of a block, so it counts toward blocks.
            if (item.getKey().startsWith("minecraft:")) continue;
            if (item.getValue() instanceof ItemBlock) blocks++;
            else items++;
        }
        assertEquals(5, blocks);
        assertEquals(35, items);
        assertSame(KineticRelocatorTileEntity.class, TileEntity.nameToClassMap.get("kinetic_relocator"));
        assertSame(TeleporterTE.class, TileEntity.nameToClassMap.get("teleporter_block"));
        assertSame(SyncTeleporterContents.class, NetworkRegistry.INSTANCE.channels.get(Reference.MOD_ID).clientHandlers.get(SyncTeleporterContents.class));
        assertSame(GuiHandler.class, NetworkRegistry.INSTANCE.guiHandlers.get(WelvaVia.instance).getClass());
        assertSame(OreGeneration.class, GameRegistry.worldGenerators.get(0).getClass());
        assertEquals(1, MinecraftForge.EVENT_BUS.listeners.size());
    }

    @Test
    public void everyRecipeBindsEachPatternLetterAndTheCrystalSmelts() {
        assertEquals(31, GameRegistry.recipes.size());
        for (ShapedRecipes recipe : GameRegistry.recipes) {
            assertNotNull(recipe.recipeOutput.func_77973_b());
            // The recipe output's text is the failure message, so a pattern letter left unbound
            // shows which recipe it belongs to.
            for (ItemStack cell : recipe.recipeItems) assertNotNull(recipe.recipeOutput + "", cell.func_77973_b());
        }
        // Only the first smelting entry is checked; it must turn an uncharged crystal into a
        // half-charged one for 8 experience, compared with zero tolerance.
        Map.Entry<ItemStack, ItemStack> smelting = GameRegistry.smeltingList.entrySet().iterator().next();
        assertSame(WBItems.unchargedEnergyCrystal, smelting.getKey().func_77973_b());
        assertSame(WBItems.halfChargedEnergyCrystal, smelting.getValue().func_77973_b());
        assertEquals(8F, GameRegistry.experienceList.get(smelting.getKey()), 0F);
    }
}
