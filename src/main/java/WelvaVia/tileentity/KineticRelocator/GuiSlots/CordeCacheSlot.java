/*
 * Container slot that admits only CordeCache items and lets any player take them. It returns 1
 * from func_178170_b for every stack, and its take handler just passes through to the base slot.
 */
package WelvaVia.tileentity.KineticRelocator.GuiSlots;

import WelvaVia.init.WBitems.CordeCache;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class CordeCacheSlot extends Slot{

    public CordeCacheSlot(IInventory inventoryIn, int index, int xPosition, int yPosition)
    {
        super(inventoryIn, index, xPosition, yPosition);
    }
    //is items allowed in this slot
    @Override
    public boolean func_75214_a(ItemStack stack){
        // The check looks only at the item type, so the stack's size, damage and tags do not
        // matter.
        if (stack.func_77973_b() instanceof CordeCache){
            return true;
        }
        else{
            return false;
        }
    }
    @Override
    public boolean func_82869_a(EntityPlayer playerIn)
    {
            return true;
    }
    @Override
    public int func_178170_b(ItemStack stack)
    {
            return 1;
    }
    @Override
    public void func_82870_a(EntityPlayer player, ItemStack stack){
        super.func_82870_a(player,stack);
    }
}
