/*
 * Client screen for ContainerItem that draws a background whose texture depends on the tier of the
 * inventory module found in the three module slots. The tier is looked up on each draw from the
 * container's InventoryItem, so the texture follows the slot's current content. The storage slots,
 * by contrast, keep the tier read when the container was built. Tiers 1 to 8 pick matching
 * textures, and no module or any other tier draws the basic one.
 */
package WelvaVia.init.WBitems.GuiItems;

import WelvaVia.init.WBitems.InventoryModule;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public class GuiItemInventory extends GuiContainer {

    private final InventoryItem inventory;

    public GuiItemInventory(ContainerItem containerItem) {
        super(containerItem);
        inventory = containerItem.inventory;
        this.field_146999_f = 288;
        this.field_147000_g = 250;
    }

    protected void func_146976_a (float partialTicks, int mouseX, int mouseY) {
        int inventoryTier = getInventoryModuleTier();
        switch (inventoryTier) {
            case 1:
                this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("et", "textures/guis/tunneler/T1.png"));
                break;
            case 2:
                this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("et", "textures/guis/tunneler/T2.png"));
                break;
            case 3:
                this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("et", "textures/guis/tunneler/T3.png"));
                break;
            case 4:
                this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("et", "textures/guis/tunneler/T4.png"));
                break;
            case 5:
                this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("et", "textures/guis/tunneler/T5.png"));
                break;
            case 6:
                this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("et", "textures/guis/tunneler/T6.png"));
                break;
            case 7:
                this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("et", "textures/guis/tunneler/T7.png"));
                break;
            case 8:
                this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("et", "textures/guis/tunneler/T8.png"));
                break;
            default:
                this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("et", "textures/guis/tunneler/basic.png"));
                break;
        }
        // The screen is centred with a 44-pixel offset and drawn 32 pixels narrower than the size
        // fields; on a 400-wide display, x is (400 - 288 + 44) / 2 = 78 and the drawn width is
        // 256.
        int x = (this.field_146294_l - this.field_146999_f + 44) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f - 32, this.field_147000_g);
    }

    public int getInventoryModuleTier() {
        // The scan covers slots 0 to 2 and returns the first inventory module's tier, or 0 when
        // none is present.
        for (int i = 0; i < inventory.requiredInventory; i++) {
            if (inventory.inventory[i] != null && inventory.inventory[i].func_77973_b() instanceof InventoryModule) {
                return ((InventoryModule) inventory.inventory[i].func_77973_b()).tier;
            }
        }
        return 0;
    }
}
