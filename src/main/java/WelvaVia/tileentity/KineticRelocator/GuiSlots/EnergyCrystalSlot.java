/*
 * Narrows a container slot's placement check to one item type, passing the inventory, index and
 * screen position unchanged to Slot.
 */
package WelvaVia.tileentity.KineticRelocator.GuiSlots;

import WelvaVia.init.WBitems.EnergyCrystal;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Slot that accepts only EnergyCrystal items.
 */
public class EnergyCrystalSlot extends Slot {
    public EnergyCrystalSlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // instanceof also lets subclasses of EnergyCrystal in.
        return stack.func_77973_b() instanceof EnergyCrystal;
    }
}
