/*
 * Client screen for the teleporter: it builds its ContainerTeleporterBlock and draws a 176 by 128
 * region of the teleporter texture as background. It then writes the link state and the energy
 * cost, read straight from the TeleporterTE, above the panel.
 */
package WelvaVia.tileentity.TeleportationBlock;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiTeleporterBlock extends GuiContainer {
    private final IInventory playerInv;
    private TeleporterTE te;

    public GuiTeleporterBlock(IInventory playerInv, TeleporterTE te) {
        super(new ContainerTeleporterBlock(playerInv, te));
        this.playerInv = playerInv;
        this.te = te;
        this.field_146999_f = 176;
        this.field_147000_g = 128;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("et", "textures/guis/TeleporterGui.png"));
        // The texture is sampled starting at offset (38, 85), not at its top-left corner.
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 38, 85, this.field_146999_f, this.field_147000_g);

        int eupu = this.te.getEUPU();
        // Offsets of 32 and 20 above the top edge put these lines outside the background; True and
        // False are drawn in different colors.
        field_146289_q.func_78276_b("Linked: ", field_147003_i + 50, field_147009_r - 32, 16777215);
        if(te.isLinked()){
            field_146289_q.func_78276_b("True",field_147003_i + 85, field_147009_r - 32,0x32cd32);
        }
        else{
            field_146289_q.func_78276_b("False",field_147003_i + 85, field_147009_r - 32,0xa52a2a);
        }
        field_146289_q.func_78276_b("Energy Cost: ", field_147003_i + 50, field_147009_r - 20, 16777215);
        field_146289_q.func_78276_b(String.valueOf(eupu), field_147003_i + 116,  field_147009_r - 20, 0xa52a2a);

    }


}
