/*
 * Slot that accepts only InventoryModule items. Whenever func_82869_a is checked with a non-null
 * player against an InventoryItem inventory, it empties that inventory's array from index 3 upward
 * into the player's inventory. Stacks the player's inventory does not accept are dropped at the
 * player's position instead. func_70296_d is called on the inventory once the loop has finished.
 */
package WelvaVia.init.WBitems.GuiItems.Slots;

import WelvaVia.init.WBitems.GuiItems.InventoryItem;
import WelvaVia.init.WBitems.InventoryModule;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryModuleSlot extends Slot
{
    public InventoryModuleSlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }
  
    /**
     * Moving the contents is a side effect of this check, so each true result has already emptied
     * index 3 and up. A null player or any other inventory type returns false and moves nothing.
     */
    public boolean func_82869_a(EntityPlayer player)
    {
        if ((player != null) && ((this.field_75224_c instanceof InventoryItem))) {
            transferInventoryToPlayer(player);
            return true;
        }
        return false;
    }
    
    @Override
    public boolean func_75214_a(ItemStack stack)
    {
        return stack.func_77973_b() instanceof InventoryModule;
    }
    
    public void transferInventoryToPlayer(EntityPlayer player)
    {
        World world = player.field_70170_p;
        
        // Slots below 3 are not part of the stored contents
        for (int i = 3; i < this.field_75224_c.func_70302_i_(); i++)
        {
            // Reads the InventoryItem array directly, so the inventory must be an InventoryItem;
            // the instanceof test in func_82869_a makes that hold for this caller.
            ItemStack itemStack = ((InventoryItem)this.field_75224_c).inventory[i];
            // Null entries are skipped. A non-null stack that func_70441_a accepts has its entry
            // cleared, and one it refuses is handed to transferInventoryToWorld.
            if ((itemStack == null) || (!player.field_71071_by.func_70441_a(itemStack))) {
                if (itemStack != null) {
                    transferInventoryToWorld(world, player, itemStack, i);
                }
            } else {
                ((InventoryItem)this.field_75224_c).inventory[i] = null;
            }
        }
        // Called once after the whole loop, not once per moved stack.
        this.field_75224_c.func_70296_d();
    }
    
    /**
     * slot is the array index to clear and matches the loop index i. The entry is cleared on both
     * sides, even where no entity is spawned.
     */
    public void transferInventoryToWorld(World world, EntityPlayer player, ItemStack itemStack, int slot)
    {
        // Dropped at the player's position, by the server only. Clearing the slot afterwards keeps
        // the item from existing both in the world and in storage.
        EntityItem entityItem = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, itemStack);
        if (!world.field_72995_K) world.func_72838_d(entityItem);
        ((InventoryItem)this.field_75224_c).inventory[slot] = null;
    }
}
