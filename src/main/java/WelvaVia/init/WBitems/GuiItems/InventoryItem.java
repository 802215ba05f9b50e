/*
 * An IInventory whose 99 slots live in an array and are persisted into the backing item stack's
 * tag as the "ItemInventory" list. The constructor loads that list from the tag. func_70296_d
 * drops emptied stacks and writes the whole array back, so changes made through func_70299_a and
 * the decrease and removal methods are saved to the stack at once. Slots 0 to 2 are the module
 * slots that the container and screen read, and the rest hold storage.
 */
package WelvaVia.init.WBitems.GuiItems;

import WelvaVia.WelvaVia;
import WelvaVia.network.GuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.IChatComponent;

public class InventoryItem implements IInventory {

    private String name;
    public final ItemStack invItem;
    /**
     * ContainerItem sets this from the saved module's tier; it stays zero until then.
     */
    public int mainInventorySize;
    public final int requiredInventory = 3;
    /**
     * This is a fixed array length; the container adds storage slots only up to 3 plus
     * mainInventorySize, so higher indices stay in the array without a slot.
     */
    public int inventorySize = 99;

    public ItemStack[] inventory = new ItemStack[inventorySize];

    public InventoryItem(ItemStack stack) {
        this.name = "Inventory Item";
        this.invItem = stack;

        // A stack without a tag gets an empty one, so readFromNBT finds no list and leaves every
        // slot null, and later writes have a tag to store into.
        if (!(stack.func_77942_o())) {
            stack.func_77982_d(new NBTTagCompound());
        }
        readFromNBT(stack.func_77978_p());
    }

    @Override
    public int func_70302_i_() {
        return inventory.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return inventory[slot];
    }

    public ItemStack func_70298_a(int slot, int amount) {
        ItemStack stack = func_70301_a(slot);
        if (stack != null) {
            // For example, with 10 in the slot and 4 requested, 4 are split off and 6 remain;
            // asking for 10 or more hands over the whole stack and empties the slot.
            if (stack.field_77994_a > amount) {
                stack = stack.func_77979_a(amount);
                func_70296_d();
            } else {
                func_70299_a(slot, null);
            }
        }
        return stack;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack stack = func_70301_a(slot);
        func_70299_a(slot, null);
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        inventory[slot] = stack;
        // Stacks larger than 64 are cut down to 64 on insertion.
        if (stack != null && stack.field_77994_a > func_70297_j_()) {
            stack.field_77994_a = func_70297_j_();
        }
        func_70296_d();
    }

    public String func_70005_c_() {
        return name;
    }

    public boolean func_145818_k_() {
        return name.length() > 0;
    }

    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
        for (int i = 0; i < func_70302_i_(); i++) {
            // Zero-size stacks are cleared before saving, so they are never written as entries.
            if (func_70301_a(i) != null && func_70301_a(i).field_77994_a == 0) {
                inventory[i] = null;
            }
        }
        writeToNBT(invItem.func_77978_p());
    }

    public boolean func_70300_a(EntityPlayer entityplayer) {
        return true;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {

    }

    @Override
    public void func_174886_c(EntityPlayer player) {

    }

    /**
     * Reopens the tunneler's screen on the server, so its storage slots follow the installed module.
     */
    public void reopenInventory(EntityPlayer player) {
        if (!player.field_70170_p.field_72995_K) {
            player.openGui(WelvaVia.instance, GuiHandler.GUI_TUNNELER, player.field_70170_p, 0, 0, 0);
        }
    }

    public boolean func_94041_b(int slot, ItemStack itemstack) {
        // Any item except an ItemTunneler may go into any of these slots.
        return !(itemstack.func_77973_b() instanceof ItemTunneler);
    }

    public void readFromNBT(NBTTagCompound compound) {
        NBTTagList items = compound.func_150295_c("ItemInventory", 10);

        for (int i = 0; i < items.func_74745_c(); i++) {
            NBTTagCompound item = items.func_150305_b(i);
            int slot = item.func_74762_e("Slot");

            // Entries whose slot index falls outside 0–98 are skipped, and slots absent from the
            // list keep whatever they already hold.
            if (slot >= 0 && slot < func_70302_i_()) {
                inventory[slot] = ItemStack.func_77949_a(item);
            }
        }
    }

    public void writeToNBT(NBTTagCompound tagcompound) {
        NBTTagList items = new NBTTagList();

        // Only occupied slots get an entry, each tagged with its index, and the new list replaces
        // the previous one under the same key.
        for (int i = 0; i < func_70302_i_(); i++) {
            if (func_70301_a(i) != null) {
                NBTTagCompound item = new NBTTagCompound();
                item.func_74768_a("Slot", i);
                func_70301_a(i).func_77955_b(item);
                items.func_74742_a(item);
            }
        }

        tagcompound.func_74782_a("ItemInventory", items);
    }

    @Override
    public IChatComponent func_145748_c_() {
        return null;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {

    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    // Clears every slot except the module slots
    public void func_174888_l() {
        for (int i = requiredInventory; i < inventorySize; i++) {
            inventory[i] = null;
        }

        // The cleared slots are then written back to the stack's tag.
        this.func_70296_d();
    }

}
