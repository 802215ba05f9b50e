// Stand-in for FML's class NetworkRegistry: GUI handlers and packet channels, and opening a GUI for a player.
package net.minecraftforge.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    /** GUI handlers by mod instance. */
    public final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();
    public final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<String, SimpleNetworkWrapper>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper();
        channels.put(name, channel);
        return channel;
    }

    /**
     * On the server: opens the handler's container for the player and, where a client is present,
     * the screen the handler gives for the client; then the container sends the client its contents.
     */
    public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(mod);
        Object container = player instanceof EntityPlayerMP ? handler.getServerGuiElement(id, player, world, x, y, z) : null;
        if (!(container instanceof Container)) return;
        player.field_71070_bA = (Container) container;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc != null && mc.field_71439_g != null) {
            mc.field_71439_g.field_71071_by.copyInventory(player.field_71071_by);
            Object screen = handler.getClientGuiElement(id, mc.field_71439_g, mc.theWorld, x, y, z);
            if (screen instanceof GuiContainer) mc.displayGuiScreen((GuiContainer) screen);
        }
        ((Container) container).addCraftingToCrafters((EntityPlayerMP) player);
    }
}
