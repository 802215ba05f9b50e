// Stand-in for the game's class GuiContainer: a container's screen; drawing is recorded, not rendered.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.inventory.Container;

public abstract class GuiContainer {
    public final Container inventorySlots;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;
    public int field_146294_l;
    public int field_146295_m;
    public Minecraft field_146297_k;
    protected FontRenderer field_146289_q;

    public GuiContainer(Container container) {
        this.inventorySlots = container;
    }

    /** Lays the screen out at the given size, centring the container's panel. */
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.fontRendererObj;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_147003_i = (width - field_146999_f) / 2;
        this.field_147009_r = (height - field_147000_g) / 2;
    }

    /** Draws one frame: the background layer, then the foreground layer. */
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        field_146297_k.drawn.add("rect " + x + " " + y + " " + textureX + " " + textureY + " " + width + " " + height);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {
    }
}
