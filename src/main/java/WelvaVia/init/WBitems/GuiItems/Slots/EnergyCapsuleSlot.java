/*
 * Limits a GUI slot to EnergyCapsule items and ties it to the Kinetic Relocator. func_82869_a
 * returns true for capsules that carry a currentEnergy tag, or for any capsule when the slot's
 * inventory is a KineticRelocatorTileEntity. func_82870_a first has a relocator write its energy
 * into the item in its slot 0, then runs the superclass logic.
 */
package WelvaVia.init.WBitems.GuiItems.Slots;

import WelvaVia.init.WBitems.EnergyCapsule;
import WelvaVia.tileentity.KineticRelocator.KineticRelocatorTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class EnergyCapsuleSlot extends Slot
{

    public EnergyCapsuleSlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }

    @Override
    public boolean func_82869_a(EntityPlayer playerIn)
    {
        // First case: an EnergyCapsule whose tag compound contains currentEnergy returns true,
        // whatever inventory backs the slot.
        if ((this.func_75211_c() != null) && (this.func_75211_c().func_77973_b() instanceof EnergyCapsule) && this.func_75211_c().func_77942_o()
                && this.func_75211_c().func_77978_p().func_74764_b("currentEnergy"))
        {
            return true;
        }
        // Second case: any EnergyCapsule, tagged or not, returns true when the slot's inventory is
        // a KineticRelocatorTileEntity.
        if ((this.func_75211_c() != null) && (this.func_75211_c().func_77973_b() instanceof EnergyCapsule) && (this.field_75224_c instanceof KineticRelocatorTileEntity)) {
            return true;
        }
        return false;
    }
	
    public int func_75219_a() {
        return 1;
    }
  
    @Override
    public boolean func_75214_a(ItemStack stack) {
        // Accepts by item class only; the tag contents are not checked here.
        return stack.func_77973_b() instanceof EnergyCapsule;
    }
	
    public void func_82870_a(EntityPlayer playerIn, ItemStack stack)
    {
        // The relocator's energy is saved into its slot-0 item before the superclass logic runs,
        // not after.
        if (this.field_75224_c instanceof KineticRelocatorTileEntity) {
            ((KineticRelocatorTileEntity)this.field_75224_c).saveEnergyCapsule();
        }
        super.func_82870_a(playerIn, stack);
    }
}
