// Stand-in for the game's class Minecraft: the client, with its player, world, screen, and a recorder of what screens draw.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;

public class Minecraft implements IThreadListener {
    private static Minecraft theMinecraft;

    public EntityPlayer field_71439_g;
    public World theWorld;
    public GuiContainer currentScreen;
    /** Recorder: what the screens were asked to draw, in order: textures, rectangles and strings. */
    public final List<String> drawn = new ArrayList<String>();
    public final TextureManager field_71446_o = new TextureManager(drawn);
    public final FontRenderer fontRendererObj = new FontRenderer(drawn);
    private final RenderItem renderItem = new RenderItem();

    /** The client exists before any mod is loaded; on a dedicated server there is none. */
    public Minecraft() {
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    /** Shows the screen, and makes its container the player's open container. */
    public void displayGuiScreen(GuiContainer screen) {
        currentScreen = screen;
        field_71439_g.field_71070_bA = screen.inventorySlots;
        screen.setWorldAndResolution(this, 427, 240);
    }

    public ListenableFuture<Object> func_152344_a(Runnable task) {
        task.run();
        return Futures.immediateFuture(null);
    }
}
