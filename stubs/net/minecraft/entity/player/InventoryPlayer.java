// Stand-in for the game's class InventoryPlayer: 36 slots, 0 to 8 the hotbar, and the hotbar slot in hand.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

public class InventoryPlayer implements IInventory {
    private final ItemStack[] mainInventory = new ItemStack[36];
    public int currentItem;

    /** Adds the stack to matching stacks, then to an empty slot; true when all of it went in. */
    public boolean func_70441_a(ItemStack stack) {
        for (ItemStack held : mainInventory) {
            if (stack.func_77969_a(held) && ItemStack.func_77970_a(stack, held) && held.field_77994_a < held.func_77976_d()) {
                int moved = Math.min(stack.field_77994_a, held.func_77976_d() - held.field_77994_a);
                held.field_77994_a += moved;
                stack.field_77994_a -= moved;
            }
        }
        for (int i = 0; i < mainInventory.length && stack.field_77994_a > 0; i++) {
            if (mainInventory[i] == null) {
                mainInventory[i] = stack.func_77946_l();
                stack.field_77994_a = 0;
            }
        }
        return stack.field_77994_a == 0;
    }

    /** Copies another inventory's stacks, as the game keeps the client's copy of the inventory in step. */
    public void copyInventory(InventoryPlayer other) {
        // The game's copy also takes the four armor slots, which this stub lacks.
        for (int i = 0; i < mainInventory.length; i++) {
            mainInventory[i] = other.mainInventory[i] == null ? null : other.mainInventory[i].func_77946_l();
        }
        currentItem = other.currentItem;
    }

    /**
     * Counts only the 36 main slots; the game's inventory adds its four armor slots.
     */
    public int func_70302_i_() {
        return mainInventory.length;
    }

    public ItemStack func_70301_a(int index) {
        return mainInventory[index];
    }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = mainInventory[index];
        if (stack == null || stack.field_77994_a <= count) return func_70304_b(index);
        return stack.func_77979_a(count);
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = mainInventory[index];
        mainInventory[index] = null;
        return stack;
    }

    public void func_70299_a(int index, ItemStack stack) {
        mainInventory[index] = stack;
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {
    }

    /**
     * Always true here; the game refuses a dead player or one over eight blocks away.
     */
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    public void func_174889_b(EntityPlayer player) {
    }

    public void func_174886_c(EntityPlayer player) {
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {
    }

    public int func_174890_g() {
        return 0;
    }

    public void func_174888_l() {
        for (int i = 0; i < mainInventory.length; i++) mainInventory[i] = null;
    }

    public String func_70005_c_() {
        return "container.inventory";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentTranslation(func_70005_c_());
    }
}
