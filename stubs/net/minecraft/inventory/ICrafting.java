// Stand-in for the game's interface ICrafting: a listener of a container, told of changed slots and fields.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface ICrafting {
    void func_71112_a(Container container, int id, int value);

    void sendSlotContents(Container container, int slot, ItemStack stack);
}
