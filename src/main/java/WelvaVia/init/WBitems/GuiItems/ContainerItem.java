/*
 * Container for an item-backed inventory screen. Container slots 0, 1 and 2 take an energy
 * capsule, an inventory module and a conductor module. They are followed by a variable block of
 * storage slots, then 27 player inventory slots and 9 hotbar slots. The storage size is read at
 * construction from the module saved in the stack's tag, at 12 slots per tier, and the index
 * fields mark each block's bounds for shift-click routing. Shift-clicking an inventory module in
 * reopens the screen, which rebuilds the layout for the new tier.
 */
package WelvaVia.init.WBitems.GuiItems;

import WelvaVia.init.WBitems.ConductorModule;
import WelvaVia.init.WBitems.EnergyCapsule;
import WelvaVia.init.WBitems.GuiItems.Slots.ConductorModuleSlot;
import WelvaVia.init.WBitems.GuiItems.Slots.EnergyCapsuleSlot;
import WelvaVia.init.WBitems.GuiItems.Slots.InventoryModuleSlot;
import WelvaVia.init.WBitems.GuiItems.Slots.TunnelerInventorySlot;
import WelvaVia.init.WBitems.InventoryModule;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ContainerItem extends Container {

    public final InventoryItem inventory;
    private int REQUIRED_INV_START = 0;
    private int REQUIRED_INV_END = 2;
    /**
     * These are derived in the constructor; for example, a tier 2 module gives storage slots 3–26,
     * player inventory 27–53 and hotbar 54–62.
     */
    private int INV_START;
    private int INV_END;
    private int HOTBAR_START;
    private int HOTBAR_END;
    private int MAIN_INV_START;
    private int MAIN_INV_END;

    public ContainerItem(EntityPlayer player, InventoryPlayer inventoryPlayer, InventoryItem inventoryItem) {
        inventory = inventoryItem;
        REQUIRED_INV_START = 0;
        REQUIRED_INV_END = inventory.requiredInventory;
        ItemStack stack = inventoryItem.invItem;

        if (stack.func_77942_o()) {
            NBTTagCompound compound = stack.func_77978_p();
            if (compound.func_74764_b("ItemInventory")) {
                NBTTagList items = compound.func_150295_c("ItemInventory", 10);

                // The main inventory size follows the tier of an installed inventory module
                for (int i = 0; i < inventoryItem.requiredInventory; i++) {
                    // Entries are read by list position 0–2, not by their saved Slot number; the
                    // check below then keeps only entries whose Slot is a module slot.
                    NBTTagCompound item = items.func_150305_b(i);
                    ItemStack invStack = ItemStack.func_77949_a(item);

                    // Only occupied slots are saved, so an entry counts only if it was saved
                    // from one of the three module slots.
                    if (invStack != null && item.func_74762_e("Slot") < inventoryItem.requiredInventory) {
                        if (invStack.func_77973_b() instanceof InventoryModule) {
                            // Tier 1 gives 12 storage slots; tier 8 gives 96, which together with
                            // the 3 module slots fills the 99-slot array exactly.
                            inventoryItem.mainInventorySize = 12 * (((InventoryModule) invStack.func_77973_b())).tier;
                        } else if (invStack.func_77973_b() instanceof ConductorModule) {

                        }
                    }
                }
            }
        }

        // With no module, both bounds equal 3, so the storage loop adds nothing and the player
        // inventory follows the module slots directly.
        if (inventoryItem.mainInventorySize == 0) {
            MAIN_INV_START = inventoryItem.requiredInventory;
            MAIN_INV_END = inventoryItem.requiredInventory;
        } else {
            MAIN_INV_START = REQUIRED_INV_END;
            MAIN_INV_END = inventoryItem.mainInventorySize + REQUIRED_INV_END;
        }

        INV_START = MAIN_INV_END;
        // INV_END and HOTBAR_END are inclusive indices, which is why the -1 and +8 appear here and
        // why func_82846_b passes INV_END + 1 as its exclusive bound.
        INV_END = INV_START + 3*9 - 1;
        HOTBAR_START = INV_END + 1;
        HOTBAR_END = HOTBAR_START + 8;

        int i = 0;

        // These are added first so that their container indices 0, 1 and 2 match the inventory's
        // module slots, which the fixed ranges in func_82846_b rely on.
        this.func_75146_a(new EnergyCapsuleSlot(inventory, 0, 252, 96));
        this.func_75146_a(new InventoryModuleSlot(inventory, 1, 252, 114));
        this.func_75146_a(new ConductorModuleSlot(inventory, 2, 252, 132));

        for (i = MAIN_INV_START; i < MAIN_INV_END; ++i) {
            // Storage is laid out in rows of 12, right to left and bottom up: the first storage
            // slot sits at x 230, y 132, and the thirteenth at x 230, y 114.
            this.func_75146_a(new TunnelerInventorySlot(inventory, i, 230 - (18 * ((i - REQUIRED_INV_END) % 12)), 150 - ((((i - REQUIRED_INV_END) / 12) + 1) * 18) ));
        }

        // The three main player rows use player inventory indices 9–35, and the hotbar loop below
        // adds indices 0–8 last.
        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 64 + j * 18, 153 + i * 18));
            }
        }

        for (i = 0; i < 9; i++) {
            this.func_75146_a(new Slot(inventoryPlayer, i, 64 + i * 18, 211));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return inventory.func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        boolean reopenInv = false;
        ItemStack itemstack = null;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();

            // Module and storage slots send their stack to the player inventory. Items from player
            // slots go to their matching module slot by type, or otherwise into storage.
            if (index < INV_START) {
                if (!this.func_75135_a(itemstack1, INV_START, INV_END + 1, true)) {
                    return null;
                }
                slot.func_75220_a(itemstack1, itemstack);
            } else if (index >= INV_START) {
                if (itemstack1.func_77973_b() instanceof EnergyCapsule) {
                    if (!this.func_75135_a(itemstack1, 0, 1, false)) {
                        return null;
                    }
                } else if ((itemstack1.func_77973_b() instanceof InventoryModule)) {
                    if (!this.func_75135_a(itemstack1, 1, 2, false)) {
                        return null;
                    }
                    reopenInv = true;
                } else if ((itemstack1.func_77973_b() instanceof ConductorModule)) {
                    if (!this.func_75135_a(itemstack1, 2, 3, false)) {
                        return null;
                    }
                } else {
                    if (!this.func_75135_a(itemstack1, MAIN_INV_START, INV_START, true)) {
                        return null;
                    }
                }
            }

            if (itemstack1.field_77994_a == 0) {
                slot.func_75215_d(null);
            } else {
                slot.func_75218_e();
            }

            // If the source stack size did not change, nothing moved, and null is returned without
            // calling func_82870_a.
            if (itemstack1.field_77994_a == itemstack.field_77994_a) {
                return null;
            }

            slot.func_82870_a(player, itemstack1);
        }

        // This is reached only when an inventory module was placed; the new container re-reads the
        // stack's tag to size its storage.
        if (reopenInv) inventory.reopenInventory(player);

        return itemstack;
    }

    @Override
    public ItemStack func_75144_a(int slot, int button, int flag, EntityPlayer player) {
        // The held item that opened this inventory must not be moved
        if (slot >= 0 && slot < this.field_75151_b.size())
            if (this.func_75139_a(slot) != null && this.func_75139_a(slot).func_75211_c() == player.func_70694_bm())
                return null;
        return super.func_75144_a(slot, button, flag, player);
    }

}
