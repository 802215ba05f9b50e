/*
 * Restricts one container slot by overriding its placement check; the inventory, index and screen
 * position go unchanged to Slot.
 */
package WelvaVia.init.WBitems.GuiItems.Slots;

import WelvaVia.init.WBitems.ConductorModule;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Only ConductorModule stacks can be placed here.
 */
public class ConductorModuleSlot extends Slot
{
    public ConductorModuleSlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        // The check uses instanceof, so items that subclass ConductorModule also pass.
        return stack.func_77973_b() instanceof ConductorModule;
    }
}
