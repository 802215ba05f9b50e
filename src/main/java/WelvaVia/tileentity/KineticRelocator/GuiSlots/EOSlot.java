/*
 * Container slot that admits only EOItem stacks and holds at most one item. It refuses removal
 * while its inventory is a KineticRelocatorTileEntity whose energy crystal charge is above zero.
 */
package WelvaVia.tileentity.KineticRelocator.GuiSlots;

import WelvaVia.init.WBitems.EOItem;
import WelvaVia.tileentity.KineticRelocator.KineticRelocatorTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class EOSlot extends Slot {
    public EOSlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }

    //is items allowed in this slot
    @Override
    public boolean func_75214_a(ItemStack stack) {
        if (stack.func_77973_b() instanceof EOItem) {
            return true;
        } else {
            return false;
        }
    }
    //The item can't be taken out while the crystal still holds energy

    @Override
    public boolean func_82869_a(EntityPlayer playerIn) {
        // For any other inventory type the charge check is skipped, so the stack can always be
        // taken out.
        if(this.field_75224_c instanceof KineticRelocatorTileEntity){
            if(((KineticRelocatorTileEntity) this.field_75224_c).getEnergyCrystalCharge() > 0){
                return false;
            }
        }
        return true;
    }

    @Override
    public int func_75219_a() {
        // The slot limit is 1, whatever the item's own maximum stack size is.
        return 1;
    }
}
