package WelvaVia.init.WBitems.GuiItems.Slots;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A storage slot of the tunneler, which takes what its inventory accepts, so the tunneler cannot
 * go into its own storage.
 */
public class TunnelerInventorySlot extends Slot
{
    public TunnelerInventorySlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        return this.field_75224_c.func_94041_b(getSlotIndex(), stack);
    }
}
