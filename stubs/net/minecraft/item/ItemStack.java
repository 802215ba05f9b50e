// Stand-in for the game's class ItemStack: an item, a count, a damage value and a tag; saved with the item's registered name.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77994_a;
    private final Item item;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.itemDamage = damage;
    }

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.func_150898_a(block), size, damage);
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public boolean func_77942_o() {
        return stackTagCompound != null;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound compound) {
        this.stackTagCompound = compound;
    }

    /** A new stack with a copy of the tag. */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = (NBTTagCompound) stackTagCompound.copy();
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.field_77994_a = amount;
        field_77994_a -= amount;
        return split;
    }

    /** Loads a stack saved by func_77955_b; its tag is the saved "tag" compound itself. Null when no item has the saved name. */
    public static ItemStack func_77949_a(NBTTagCompound compound) {
        Item item = Item.itemRegistry.get(compound.func_74779_i("id"));
        if (item == null) return null;
        ItemStack stack = new ItemStack(item, compound.func_74771_c("Count"), compound.func_74762_e("Damage"));
        if (compound.func_150297_b("tag", 10)) stack.stackTagCompound = compound.func_74775_l("tag");
        return stack;
    }

    /** Saves the stack into the compound, with its own tag object. */
    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.func_74778_a("id", Item.itemRegistry.inverse().get(item));
        compound.func_74774_a("Count", (byte) field_77994_a);
        compound.func_74768_a("Damage", itemDamage);
        if (stackTagCompound != null) compound.func_74782_a("tag", stackTagCompound);
        return compound;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
    }

    public boolean func_82837_s() {
        return stackTagCompound != null && stackTagCompound.func_74775_l("display").func_150297_b("Name", 8);
    }

    /** The name given at an anvil, or else the item's unlocalized name (the stand-in does not translate). */
    public String func_82833_r() {
        return func_82837_s() ? stackTagCompound.func_74775_l("display").func_74779_i("Name") : item.func_77658_a();
    }

    public int func_77976_d() {
        return item.getItemStackLimit(this);
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1;
    }

    public boolean func_77981_g() {
        return item.hasSubtypes;
    }

    public String toString() {
        return field_77994_a + "x" + item.func_77658_a() + "@" + itemDamage;
    }
}
