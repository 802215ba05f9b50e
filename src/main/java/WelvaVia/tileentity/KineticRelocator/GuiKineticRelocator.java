/*
 * Client screen for the relocator. It builds a container over the same tile and player inventory,
 * then draws the background texture and three text lines. The values come from the tile's fields,
 * which the container's sync keeps current on the client.
 */
package WelvaVia.tileentity.KineticRelocator;

import java.text.NumberFormat;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiKineticRelocator extends GuiContainer {
	private final IInventory playerInv;
	private KineticRelocatorTileEntity te;
	
	public GuiKineticRelocator(IInventory playerInv, KineticRelocatorTileEntity te) {
		super(new ContainerKineticRelocator(playerInv, te));
		this.playerInv = playerInv;
		this.te = te;
		
		// Background and screen are 248x248 pixels.
		this.field_146999_f = 248;
		this.field_147000_g = 248;	
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("et", "textures/guis/KineticRelocator.png"));
		
		this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		
		// Input is twice the EO item's charge rate and output is the rate itself. With rate 5,
		// input shows 10 and output shows 5, matching the tile's per-tick moves of 2r into the
		// item and r into the capsule.
		int intakeChargeRate = te.getEOItemChargeRate() * 2;
		int outputChargeRate = intakeChargeRate / 2;
		int EOEnergy = te.getEOCharge();
		
		// Adds grouping separators for the default locale, so 12345 shows as 12,345 in English.
		String formattedEOEnergy = NumberFormat.getIntegerInstance().format(EOEnergy);
		
		field_146289_q.func_78276_b("EO Energy: " +  formattedEOEnergy, this.field_147003_i + 76, this.field_147009_r + 12, 0x000000);
		
		this.field_146289_q.func_78276_b("Input Rate: " + intakeChargeRate, this.field_147003_i + 28, this.field_147009_r + 37, 0x0FFF);
		this.field_146289_q.func_78276_b("Output Rate: " + outputChargeRate, this.field_147003_i + 141, this.field_147009_r + 37, 0x0FFF);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
	}
}
