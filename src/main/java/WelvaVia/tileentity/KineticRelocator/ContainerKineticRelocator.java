/*
 * Joins the relocator's six slots and the player's 36 slots into one screen, keeps four of the
 * tile's charge values in step with the client, and handles shift-click moves. Slots are added in
 * a fixed order: 0-3 crystals, 4 EO item, 5 capsule, 6-32 main player inventory, 33-41 hotbar. The
 * shift-click and merge code depend on these index ranges. Each sync pass compares cached copies
 * of tile values 0-3 with their current values and sends any change to every listener; received
 * values are written back into the tile.
 */
package WelvaVia.tileentity.KineticRelocator;

import WelvaVia.init.WBitems.GuiItems.Slots.EnergyCapsuleSlot;
import WelvaVia.tileentity.KineticRelocator.GuiSlots.EOSlot;
import WelvaVia.tileentity.KineticRelocator.GuiSlots.EnergyCrystalSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerKineticRelocator extends Container
{	
	/**
	 * Tile that supplies the first six slots and the synced charge values.
	 */
	private final KineticRelocatorTileEntity te;
	
	/**
	 * Last values sent to listeners. They start at 0, so the first sync sends any nonzero value.
	 */
	private int tileentitycharge;
	private int EOchargerate;
	private int EOcharge;
	private int EnergyCapsuleCharge;
	
    public ContainerKineticRelocator(IInventory playerInv, KineticRelocatorTileEntity te)
    {
    	this.te = te;
    	for(int y = 0; y < 2; ++y) {
            for(int x = 0; x < 2; ++x) {
            	// x + y * 2 gives tile indices 0-3 in a 2x2 grid with 20 px spacing.
            	this.func_75146_a(new EnergyCrystalSlot(te, x + y * 2, 62 + x * 20, 67 + y * 20));
            }
        }
    	this.func_75146_a(new EOSlot(te, 4, 122, 77));
    	this.func_75146_a(new EnergyCapsuleSlot(te, 5, 157, 77));
        for(int y = 0; y < 3; ++y) {
            for(int x = 0; x < 9; ++x) {
                // The + 9 skips the hotbar indices 0-8, so these rows become container slots 6-32.
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 44 + x * 18, 134 + y * 18));
            }
        }
        for(int x = 0; x < 9; ++x) {
            // Hotbar indices 0-8 become container slots 33-41, so the player range is 6 to 42
            // exclusive.
            this.func_75146_a(new Slot(playerInv, x, 44 + x * 18, 192));
        }
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        
        for(int i = 0; i < this.field_75149_d.size(); ++i) {
            ICrafting icrafting = this.field_75149_d.get(i);
            // Ids match the tile's getter: 0 crystal buffer, 1 EO charge rate, 2 EO charge, 3
            // capsule charge.
            if(this.tileentitycharge != this.te.func_174887_a_(0)) {
                icrafting.func_71112_a(this, 0, this.te.func_174887_a_(0));
            }
            if(this.EOchargerate != this.te.func_174887_a_(1)) {
                icrafting.func_71112_a(this, 1, this.te.func_174887_a_(1));
            }
            if(this.EOcharge != this.te.func_174887_a_(2)) {
                icrafting.func_71112_a(this, 2, this.te.func_174887_a_(2));
            }
            if(this.EnergyCapsuleCharge != this.te.func_174887_a_(3)) {
            	icrafting.func_71112_a(this, 3, this.te.func_174887_a_(3));
            }
        }
        // Refreshed after the loop, so every listener gets the same updates.
        tileentitycharge = te.func_174887_a_(0);
        EOchargerate = te.func_174887_a_(1);
        EOcharge = te.func_174887_a_(2);
        EnergyCapsuleCharge = te.func_174887_a_(3);
    }
    
    /**
     * Stores each received value in the tile under the same id, and the GUI then reads it from the
     * tile.
     */
    public void func_75137_b(int id, int data)
    {
        this.te.func_174885_b(id, data);
    }
    
    /**
     * Returns a copy of the stack from before the move, or null when the slot was empty or nothing
     * moved.
     */
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
    {
        ItemStack previous = null;
        Slot slot = this.field_75151_b.get(fromSlot);
        if (slot != null && slot.func_75216_d())
        {
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();

            // Tile slots empty backwards into 6-41, starting at hotbar slot 41. Player slots go
            // forwards into 0-5, where the slot checks send each item only to a slot that accepts
            // its type.
            if (fromSlot < 6)
            {
                // From tile inventory to player inventory
                if (!this.func_75135_a(current, 6, 42, true)) return null;
            } else 
            {
                // From player inventory to tile inventory
                if (!this.func_75135_a(current, 0, 6, false)) return null;
            }

            if (current.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else slot.func_75218_e();

            // An unchanged count means nothing moved, so null is returned.
            if (current.field_77994_a == previous.field_77994_a) return null;
            
            slot.func_82870_a(playerIn, current);
        }
        return previous;
    }
    
    @Override
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean backwards)
    {
        boolean moved = false;
        // Merges into slots start to end - 1 in either direction. It returns true if any items
        // moved, and marks the tile dirty after each change.
        int index = backwards ? end - 1 : start;

        // First pass - combine stacks
        if (stack.func_77985_e()) while (stack.field_77994_a > 0 && (!backwards && index < end || backwards && index >= start))
        {
            Slot slot = this.field_75151_b.get(index);
            ItemStack existing = slot.func_75211_c();
            if (!slot.func_75214_a(stack))
            {
                index += backwards ? -1 : 1; // No need to even try if the slot can't accept this Item type
                continue;
            }

            if (existing != null && existing.func_77973_b() == stack.func_77973_b()
                                 && (!stack.func_77981_g() || stack.func_77952_i() == existing.func_77952_i())
                                 && ItemStack.func_77970_a(stack, existing))
            {
                // Example: existing 60 + stack 10 = 70 exceeds a max of 64, so the next branch
                // moves 64 - 60 = 4. The stack drops to 6 and the existing stack becomes 64.
                int total = existing.field_77994_a + stack.field_77994_a;
                if (total <= stack.func_77976_d() && total <= slot.func_75219_a())
                {
                    // Everything fits
                    stack.field_77994_a = 0;
                    existing.field_77994_a = total;
                    te.func_70296_d();
                    moved = true;
                } else
                if (existing.field_77994_a < stack.func_77976_d() && existing.field_77994_a < slot.func_75219_a())
                {
                    // We have a positive value of stack.StackSize to combine into existing
                    stack.field_77994_a -= stack.func_77976_d() - existing.field_77994_a;
                    existing.field_77994_a = stack.func_77976_d();
                    te.func_70296_d();
                    moved = true;
                }
            }
            index += backwards ? -1 : 1;
        }

        // Second pass - fill empty slots
        if (stack.field_77994_a > 0) 
        {
            // Second pass: the leftover goes into empty accepting slots, scanned again from the
            // same end.
            index = backwards ? end - 1 : start;
            while (!backwards && index < end || backwards && index >= start)
            {
                Slot slot = this.field_75151_b.get(index);
                ItemStack existing = slot.func_75211_c();
                if (!slot.func_75214_a(stack))
                {
                    index += backwards ? -1 : 1; // No need to even try if the slot can't accept this Item type
                    continue;
                }

                if (existing == null)
                {
                    // If the whole amount fits the slot limit, a copy is placed and the loop ends.
                    // Otherwise the slot-limit amount is split off and the scan continues with the
                    // rest.
                    int amount = stack.field_77994_a;
                    if (amount <= slot.func_75219_a())
                    {
                        slot.func_75215_d(stack.func_77946_l());
                        stack.field_77994_a = 0;
                        te.func_70296_d();
                        moved = true;
                        break;     // Everything fits, so we're done here
                    } else
                    {
                        this.func_75141_a(index, stack.func_77979_a(slot.func_75219_a()));
                        te.func_70296_d();
                        moved = true;
                    }
                }
                index += backwards ? -1 : 1;
            }
        }

        return moved;
    }
    
    @Override
    public ItemStack func_75144_a(int slotId, int clickedButton, int mode, EntityPlayer playerIn)
    {
    	te.func_70301_a(slotId);
    	return super.func_75144_a(slotId, clickedButton, mode, playerIn);
    }
    
	/**
	 * Delegates to the tile, which requires the tile to still be at its position and the player
	 * within 8 blocks (squared distance 64).
	 */
	public boolean func_75145_c(EntityPlayer player) {
        return te.func_70300_a(player);
    }
}
