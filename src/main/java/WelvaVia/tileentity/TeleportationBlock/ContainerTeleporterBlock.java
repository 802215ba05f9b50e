/*
 * Container for the teleporter screen: it places two machine slots above the player's inventory,
 * moves stacks on shift-click through its own two-pass merge, and relays three TeleporterTE fields
 * to open screens. Slot indices 0 and 1 are the energy capsule and CordeCache slots, 2 to 28 are
 * the three main rows, and 29 to 37 are the hotbar; the index ranges in func_82846_b depend on
 * this order.
 */
package WelvaVia.tileentity.TeleportationBlock;

import WelvaVia.init.WBitems.GuiItems.Slots.EnergyCapsuleSlot;
import WelvaVia.tileentity.KineticRelocator.GuiSlots.CordeCacheSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerTeleporterBlock extends Container {
    private final TeleporterTE te;

    /**
     * These hold the last values sent for fields 0, 1 and 2, with isLinked standing for field 2
     * being 0. A listener is updated only when the tile entity's value differs from these.
     */
    private int currentEnergy;
    private int eupu;
    private boolean isLinked;

    public ContainerTeleporterBlock(IInventory playerInv, TeleporterTE te) {
        this.te = te;
        //Slots are added here
        this.func_75146_a(new EnergyCapsuleSlot(te, 0, 66, 8));
        this.func_75146_a(new CordeCacheSlot(te, 1, 102, 8));

        //Adds the inventory container of player (3 rows)
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                // x + y * 9 + 9 skips the nine hotbar indices: row 0, column 0 is inventory index
                // 9 at (8, 47), and row 2, column 8 is index 35 at (152, 83).
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 47 + y * 18));
            }
        }
        //action bar
        for (int x = 0; x < 9; x++) {
            this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 105));
        }
    }

    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
        ItemStack copyOfSlotStack = null;
        Slot clickedSlot = this.field_75151_b.get(fromSlot);

        if (clickedSlot != null && clickedSlot.func_75216_d()) {
            ItemStack slotStack = clickedSlot.func_75211_c();
            copyOfSlotStack = slotStack.func_77946_l();

            // Clicked slot is one from this container.
            if (fromSlot < 2) {
                // Machine slots empty into container slots 2 to 28, tried from 28 downward; the
                // end index is exclusive, so hotbar slots are never a target.
                if (!this.func_75135_a(slotStack, 2, 29, true)) {
                    return null;
                }
            }
            // Click at slot in player inventory
            else {
                // Any player slot, hotbar included, tries slot 0 and then slot 1, and each slot's
                // acceptance test decides which of them can take the item.
                if (!this.func_75135_a(slotStack, 0, 2, false))
                    // Slot "0" is where the item is being added.
                    return null;
            }
            // The merge shrinks slotStack in place, so a size of 0 means everything moved and the
            // slot must be emptied.
            if (slotStack.field_77994_a == 0) {
                clickedSlot.func_75215_d(null);
            } else {
                clickedSlot.func_75218_e();
            }
            //If we cant move this stack, returning null.
            if (slotStack.field_77994_a == copyOfSlotStack.field_77994_a) {
                return null;
            }

            clickedSlot.func_82870_a(playerIn, slotStack);
        }

        return copyOfSlotStack;
    }

    /**
     * First tops up matching stacks, then fills empty slots, over startSlot (inclusive) to endSlot
     * (exclusive), going backward when reverseDirection is set. Slots that reject the stack are
     * skipped, every change calls func_70296_d on the tile entity, and the result is true if any
     * slot changed.
     */
    @Override
    protected boolean func_75135_a(ItemStack slotStack, int startSlot, int endSlot, boolean reverseDirection) {
        boolean itemChanged = false;
        int slotIndex = (reverseDirection) ? endSlot - 1 : startSlot;
        Slot slot;
        ItemStack existing;

        if (slotStack.func_77985_e())  //If this stack is stackable
        {
            while (slotStack.field_77994_a > 0 && ((!reverseDirection && slotIndex < endSlot) || (reverseDirection && slotIndex >= startSlot))) {
                slot = this.field_75151_b.get(slotIndex);
                existing = slot.func_75211_c();

                // if slot isn't allowed to change its value, continue
                if(!slot.func_75214_a(slotStack)) {
                    slotIndex += reverseDirection ? -1 : 1;  // decrement or increment slot index
                    continue;
                }
                // Stacks match only when they have the same item, equal damage if the item has
                // subtypes, and equal tags.
                if (existing != null && existing.func_77973_b() == slotStack.func_77973_b() && (!slotStack.func_77981_g() || slotStack.func_77952_i() == existing.func_77952_i()) && ItemStack.func_77970_a(slotStack, existing)) {
                    int total = existing.field_77994_a + slotStack.field_77994_a;

                    // For example, 20 onto 30 with a maximum of 64 merges whole, leaving 0 in
                    // slotStack and 50 in the slot.
                    if (total <= slotStack.func_77976_d() && total <= slot.func_75219_a()) {
                        slotStack.field_77994_a = 0;
                        existing.field_77994_a = total;
                        this.te.func_70296_d();
                        itemChanged = true;
                    } else if (existing.field_77994_a < slotStack.func_77976_d() && existing.field_77994_a < slot.func_75219_a()) {
                        slotStack.field_77994_a -= slotStack.func_77976_d() - existing.field_77994_a;
                        existing.field_77994_a = slotStack.func_77976_d();
                        this.te.func_70296_d();
                        itemChanged = true;
                    }
                }

                slotIndex += reverseDirection ? -1 : 1;  // decrement or increment slot index
            }
        }

        if (slotStack.field_77994_a > 0) {
            slotIndex = (reverseDirection) ? endSlot - 1 : startSlot;

            // Second pass: place the rest into empty slots.
            while ((!reverseDirection && slotIndex < endSlot) || (reverseDirection && slotIndex >= startSlot)) {
                slot = this.field_75151_b.get(slotIndex);
                existing = slot.func_75211_c();

                // if slot isn't allowed to change its value, continue
                if(!slot.func_75214_a(slotStack)) {
                    slotIndex += reverseDirection ? -1 : 1;  // decrement or increment slot index
                    continue;
                }
                if (existing == null) {
                    // Whole stack fits: move it; otherwise fill the slot up to its limit.
                    int amount = slotStack.field_77994_a;
                    // A stack that fits is copied in whole and the search ends. A larger one is
                    // split, so 16 items meeting a slot limit of 1 put 1 there and carry 15 on.
                    if (amount <= slot.func_75219_a()) {
                        slot.func_75215_d(slotStack.func_77946_l());
                        slotStack.field_77994_a = 0;
                        this.te.func_70296_d();
                        itemChanged = true;
                        break;
                    } else {
                        this.func_75141_a(slotIndex, slotStack.func_77979_a(slot.func_75219_a()));
                        this.te.func_70296_d();
                        itemChanged = true;
                    }
                }

                slotIndex += reverseDirection ? -1 : 1;  // decrement or increment slot index
            }
        }

        return itemChanged;
    }

    /**
     * Each listener's values are compared against the cached ones, and the caches are refreshed
     * once, after every listener has been served.
     */
    @Override
    public void func_75142_b() {
        super.func_75142_b();
        for (int i = 0; i < this.field_75149_d.size(); i++) {
            ICrafting icrafting = this.field_75149_d.get(i);
            if (this.currentEnergy != this.te.func_174887_a_(0)) {
                icrafting.func_71112_a(this, 0, this.te.func_174887_a_(0));
            }

            if (this.eupu != this.te.func_174887_a_(1)) {
                icrafting.func_71112_a(this, 1, this.te.func_174887_a_(1));
            }

            if (this.isLinked != (this.te.func_174887_a_(2) == 0)) {
                icrafting.func_71112_a(this, 2, this.te.func_174887_a_(2));
            }
        }

        this.currentEnergy = te.func_174887_a_(0);
        this.eupu = this.te.func_174887_a_(1);
        this.isLinked = (this.te.func_174887_a_(2) == 0);
    }

    /**
     * On the client, each value sent by func_75142_b is written into the tile entity, where id 2
     * sets the link flag.
     */
    @Override
    public void func_75137_b(int id, int data) {
        this.te.func_174885_b(id, data);
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return this.te.func_70300_a(playerIn);
    }

    @Override
    public ItemStack func_75144_a(int slotId, int clickedButton, int mode, EntityPlayer player)
    {
        return super.func_75144_a(slotId, clickedButton, mode, player);
    }

}
