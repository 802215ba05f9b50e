/*
 * A base item that keeps its stored energy as the "currentEnergy" int in its stack's tag, while
 * capacity is held per item instance. GetTagCompound creates the tag with zero energy on first
 * access. The tooltip, the stack limit, getCurrentEnergy and useEnergy all read through it, and
 * the static saveCurrentEnergy overloads write the value directly. A stack holding any nonzero
 * energy is limited to one item, so a charged item never shares a stack.
 */
package WelvaVia.init.WBitems;

import WelvaVia.WelvaVia;

import java.text.NumberFormat;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EnergyItem extends Item {
    /**
     * Neither useEnergy nor the save methods compare the stored energy against this value.
     */
    public int capacity;

    public EnergyItem(int capacity) {
        this.capacity = capacity;
        this.func_77637_a(WelvaVia.welvaVia);
    }

    public int getEnergyCapacity() {
        return capacity;
    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {
        stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a("currentEnergy", 0);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) {
        int energy = GetTagCompound(stack).func_74762_e("currentEnergy");
        tooltip.add("Energy: " + NumberFormat.getIntegerInstance().format(energy));
    }

    public NBTTagCompound GetTagCompound(ItemStack stack) {
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74768_a("currentEnergy", 0);
            return stack.func_77978_p();
        } else {
            return stack.func_77978_p();
        }
    }

    @Override
    public int getItemStackLimit(ItemStack stack) {
        NBTTagCompound nbt = GetTagCompound(stack);
        // With missing or zero energy, 64 items fit per stack; any other value, including a
        // negative one, limits the stack to 1.
        if (nbt.func_74764_b("currentEnergy") && nbt.func_74762_e("currentEnergy") != 0) {
            return 1;
        } else {
            return 64;
        }
    }

    public final int getCurrentEnergy(ItemStack stack) {
        return GetTagCompound(stack).func_74762_e("currentEnergy");
    }

    public boolean useEnergy(ItemStack stack, int energyUsed) {
        NBTTagCompound nbt = GetTagCompound(stack);
        int prevEnergy = nbt.func_74762_e("currentEnergy");
        // Energy is spent only if the full amount is available: with 10 stored, using 4 leaves 6
        // and returns true, while asking for 12 changes nothing and returns false.
        if (prevEnergy - energyUsed >= 0) {
            prevEnergy -= energyUsed;
            saveCurrentEnergy(stack, prevEnergy);
            return true;
        } else {
            return false;
        }
    }

    /**
     * This writes into the stack's existing tag without creating one, unlike GetTagCompound;
     * useEnergy calls it only after GetTagCompound has made sure a tag exists.
     */
    public static void saveCurrentEnergy(ItemStack stack, int currentEnergy) {
        stack.func_77978_p().func_74768_a("currentEnergy", currentEnergy);
    }

    public static void saveCurrentEnergy(NBTTagCompound compound, int currentEnergy) {
        compound.func_74768_a("currentEnergy", currentEnergy);
    }
}
