/*
 * Base tile entity that holds a fixed-size item array plus two ints, currentEnergy and eupu, and
 * exposes them through IInventory. useEnergy drains energy only when enough remains, and
 * saveEnergyCapsule copies the current value into an EnergyItem stack. Field ids 0 and 1 give
 * containers access to the two ints, while NBT save and load cover only the item slots and the
 * custom name. func_94041_b accepts items in slot 0 only, and only EnergyItem ones.
 */
package WelvaVia.tileentity;

import WelvaVia.init.WBitems.EnergyItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

public class EnergyTE extends TileEntity
  implements IInventory
{
  /**
   * The default of 1 is overwritten in the constructor before the array is created.
   */
  private int inventorySize = 1;
  public ItemStack[] inventory;
  private String customName;
  private int eupu;
  private int currentEnergy;
  
  /**
   * invSize sets both the size func_70302_i_ reports and the array length. A negative value makes
   * the array allocation throw NegativeArraySizeException.
   */
  public EnergyTE(int invSize)
  {
    this.inventorySize = invSize;
    this.inventory = new ItemStack[this.inventorySize];
  }
  
  public final void setCurrentEnergy(int currentEnergy)
  {
    this.currentEnergy = currentEnergy;
  }
  
  public final int getCurrentEnergy()
  {
    return this.currentEnergy;
  }
  
  public final void setEUPU(int eupu)
  {
    this.eupu = eupu;
  }
  
  public final int getEUPU()
  {
    return this.eupu;
  }
  
  /**
   * All or nothing: with currentEnergy 10, useEnergy(10) leaves 0 and returns true, while
   * useEnergy(11) returns false and leaves 10 untouched.
   */
  public final boolean useEnergy(int energyUsed)
  {
    if (energyUsed <= this.currentEnergy)
    {
      this.currentEnergy -= energyUsed;
      return true;
    }
    return false;
  }
  
  /**
   * Same check and subtraction, using eupu as the amount.
   */
  public final boolean useEnergy()
  {
    if (getEUPU() <= this.currentEnergy)
    {
      this.currentEnergy -= getEUPU();
      return true;
    }
    return false;
  }
  
  /**
   * Writes this tile's energy into the stack in slot 0; an empty slot or a non-EnergyItem stack is
   * skipped.
   */
  public final void saveEnergyCapsule()
  {
    ItemStack itemStack = this.inventory[0];
    if ((itemStack != null) && ((itemStack.func_77973_b() instanceof EnergyItem)))
    {
      EnergyItem.saveCurrentEnergy(itemStack, this.currentEnergy);
    }
  }
  
  /**
   * The same write, for a stack the caller supplies, which need not sit in this inventory.
   */
  public final void saveEnergyCapsule(ItemStack itemStack)
  {
    if ((itemStack != null) && ((itemStack.func_77973_b() instanceof EnergyItem)))
    {
      EnergyItem.saveCurrentEnergy(itemStack, this.currentEnergy);
    }
  }
  
  public int func_70302_i_()
  {
    return this.inventorySize;
  }
  
  public final String func_70005_c_()
  {
    return null;
  }
  
  public final boolean func_145818_k_()
  {
    // An empty string counts as no custom name, so it is neither shown nor saved.
    return (this.customName != null) && (!this.customName.equals(""));
  }
  
  public final void setCustomName(String name)
  {
    this.customName = name;
  }
  
  public final String getCustomName()
  {
    return this.customName;
  }
  
  public final IChatComponent func_145748_c_()
  {
    // Without a custom name, a translation key is built from the block at this position plus
    // ".name", so the world and position must already be set.
    return func_145818_k_() ? new ChatComponentText(getCustomName()) : new ChatComponentTranslation(this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c().func_149739_a() + ".name", new Object[0]);
  }
  
  public final ItemStack func_70301_a(int index)
  {
    // Indexes out of range return null instead of throwing.
    if ((index >= 0) && (index < this.inventorySize)) {
      return this.inventory[index];
    }
    return null;
  }
  
  public final ItemStack func_70298_a(int index, int count)
  {
    if (func_70301_a(index) != null)
    {
      ItemStack itemstack;
      // When count covers the whole stack, for example 3 items with count 5, the stack object
      // itself is returned and the slot is emptied.
      if (func_70301_a(index).field_77994_a <= count)
      {
        itemstack = func_70301_a(index);
        func_70299_a(index, null);
        func_70296_d();
        return itemstack;
      }
      // Otherwise func_77979_a takes items off the stored stack, and the remainder is stored back,
      // or cleared if its count is zero or below.
      itemstack = func_70301_a(index).func_77979_a(count);
      if (func_70301_a(index).field_77994_a <= 0) {
        func_70299_a(index, null);
      } else {
        func_70299_a(index, func_70301_a(index));
      }
      func_70296_d();
      return itemstack;
    }
    return null;
  }
  
  public final ItemStack func_70304_b(int index)
  {
    // Returns the stored stack unsplit and empties the slot.
    ItemStack stack = func_70301_a(index);
    func_70299_a(index, null);
    return stack;
  }
  
  public void func_70299_a(int index, ItemStack stack)
  {
    // Indexes outside 0 to size minus 1 are ignored, and nothing is stored.
    if ((index >= 0) && (index < func_70302_i_()))
    {
      if (stack != null)
      {
        // Counts above func_70297_j_ are cut down, so a stack of 80 is stored as 64. A count of
        // exactly 0 is stored as null.
        if (stack.field_77994_a > func_70297_j_()) {
          stack.field_77994_a = func_70297_j_();
        } else if (stack.field_77994_a == 0) {
          stack = null;
        }
      }
      this.inventory[index] = stack;
      func_70296_d();
    }
  }
  
  public int func_70297_j_()
  {
    return 64;
  }
  
  public boolean func_70300_a(EntityPlayer player)
  {
    // Usable only while the world still maps this position to this very object, and while the
    // player's func_174818_b value to the block centre is at most 64.0.
    return (this.field_145850_b.func_175625_s(func_174877_v()) == this) && (player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D);
  }
  
  public void func_174889_b(EntityPlayer player) {}
  
  public void func_174886_c(EntityPlayer player) {}
  
  public boolean func_94041_b(int index, ItemStack stack)
  {
    // A null stack is replaced by a vanilla item that is not an EnergyItem, so it is rejected
    // rather than causing a null dereference.
    Item item = stack != null ? stack.func_77973_b() : Items.field_151082_bd;
    return (index == 0) && ((item instanceof EnergyItem));
  }
  
  public int func_174887_a_(int id)
  {
    // Id 0 is currentEnergy and id 1 is eupu, matching the count of 2 from func_174890_g. Any
    // other id reads 0.
    switch (id)
    {
    case 0: 
      return this.currentEnergy;
    case 1: 
      return this.eupu;
    }
    return 0;
  }
  
  public void func_174885_b(int id, int value)
  {
    // Uses the same ids as the getter; any other id is ignored.
    switch (id)
    {
    case 0: 
      setCurrentEnergy(value);
      break;
    case 1: 
      setEUPU(value);
      break;
    }
  }
  
  public int func_174890_g()
  {
    return 2;
  }
  
  public final void func_174888_l()
  {
    for (int i = 0; i < func_70302_i_(); i++) {
      this.inventory[i] = null;
    }
    func_70296_d();
  }
  
  public void func_145841_b(NBTTagCompound compound)
  {
    super.func_145841_b(compound);
    NBTTagList items = new NBTTagList();
    // Only non-empty slots are written, each tagged with its index cast to a byte.
    for (int i = 0; i < func_70302_i_(); i++) {
      if (func_70301_a(i) != null)
      {
        NBTTagCompound item = new NBTTagCompound();
        item.func_74774_a("Slot", (byte)i);
        func_70301_a(i).func_77955_b(item);
        items.func_74742_a(item);
      }
    }
    // This compound holds only the items and the custom name; currentEnergy and eupu are not
    // written here.
    compound.func_74782_a("Items", items);
    if (func_145818_k_()) {
      compound.func_74778_a("CustomName", getCustomName());
    }
  }
  
  public void func_145839_a(NBTTagCompound compound)
  {
    super.func_145839_a(compound);
    // Type 10 selects compound entries. Each entry goes through func_70299_a, so the bounds check
    // and the 64 cap apply, and out-of-range Slot values are dropped.
    NBTTagList items = compound.func_150295_c("Items", 10);
    for (int i = 0; i < items.func_74745_c(); i++)
    {
      NBTTagCompound item = items.func_150305_b(i);
      int slot = item.func_74771_c("Slot");
      func_70299_a(slot, ItemStack.func_77949_a(item));
    }
    // 8 is the string tag type. When the key is absent, customName keeps its current value.
    if (compound.func_150297_b("CustomName", 8)) {
      setCustomName(compound.func_74779_i("CustomName"));
    }
  }
}
