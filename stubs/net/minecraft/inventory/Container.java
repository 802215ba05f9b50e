// Stand-in for the game's class Container: the slots a screen shows, kept in step with the listeners (the player's client).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    /** What each slot held when last sent to the listeners. */
    private final List<ItemStack> inventoryItemStacks = new ArrayList<ItemStack>();
    protected List<ICrafting> field_75149_d = new ArrayList<ICrafting>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        inventoryItemStacks.add(null);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public void func_75141_a(int index, ItemStack stack) {
        func_75139_a(index).func_75215_d(stack);
    }

    /** Adds a listener and sends it what has changed so far. */
    public void addCraftingToCrafters(ICrafting listener) {
        field_75149_d.add(listener);
        func_75142_b();
    }

    /** Sends each listener a copy of every slot whose stack changed since the last call. */
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            ItemStack sent = inventoryItemStacks.get(i);
            boolean same = now == null ? sent == null
                    : now.func_77969_a(sent) && now.field_77994_a == sent.field_77994_a && ItemStack.func_77970_a(now, sent);
            if (!same) {
                inventoryItemStacks.set(i, now == null ? null : now.func_77946_l());
                for (ICrafting listener : field_75149_d) {
                    listener.sendSlotContents(this, i, now == null ? null : now.func_77946_l());
                }
            }
        }
    }

    public void func_75137_b(int id, int data) {
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return null;
    }

    /**
     * Moves the stack into slots start to end - 1: first onto stacks of the same item, then into
     * empty slots, passing over slots that do not accept it. True when any of it moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean backwards) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && stack.field_77994_a > 0; k++) {
                Slot slot = field_75151_b.get(backwards ? end - 1 - k : start + k);
                ItemStack held = slot.func_75211_c();
                int limit = Math.min(stack.func_77976_d(), slot.func_178170_b(stack));
                if (!slot.func_75214_a(stack)) continue;
                if (pass == 0 && held != null && held.func_77969_a(stack) && ItemStack.func_77970_a(held, stack) && held.field_77994_a < limit) {
                    int amount = Math.min(stack.field_77994_a, limit - held.field_77994_a);
                    held.field_77994_a += amount;
                    stack.field_77994_a -= amount;
                    slot.func_75218_e();
                    moved = true;
                } else if (pass == 1 && held == null) {
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.field_77994_a, limit)));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /**
     * The stand-in plays shift-clicks only (mode 1): while the slot lets its stack be taken,
     * func_82846_b moves it, again as long as the same item is left there.
     */
    public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player) {
        if (mode != 1 || slotId < 0 || slotId >= field_75151_b.size()) return null;
        Slot slot = field_75151_b.get(slotId);
        ItemStack result = null;
        while (slot.func_75216_d() && slot.func_82869_a(player)) {
            Item item = slot.func_75211_c().func_77973_b();
            ItemStack moved = func_82846_b(player, slotId);
            if (moved == null) break;
            result = moved;
            if (!slot.func_75216_d() || slot.func_75211_c().func_77973_b() != item) break;
        }
        return result;
    }
}
