// Stand-in for the game's class Item (with Forge's additions): names, stack limit, and the hooks the game calls when a player uses an item.
package net.minecraft.item;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class Item {
    /** Registered items by their names; a block's item is registered under the block's name. */
    public static final BiMap<String, Item> itemRegistry = HashBiMap.create();

    public int field_77777_bU = 64;
    protected int maxDamage;
    protected boolean hasSubtypes;
    private String unlocalizedName;
    public CreativeTabs creativeTab;

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    public static Item func_150898_a(Block block) {
        for (Item item : itemRegistry.values()) {
            if (item instanceof ItemBlock && ((ItemBlock) item).block == block) return item;
        }
        return null;
    }

    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public boolean func_179218_a(ItemStack stack, World world, Block block, BlockPos pos, EntityLivingBase player) {
        return false;
    }

    public int func_77612_l() {
        return maxDamage;
    }

    public boolean func_150897_b(Block block) {
        return false;
    }

    public float func_150893_a(ItemStack stack, Block block) {
        return 1.0F;
    }

    public int getItemStackLimit(ItemStack stack) {
        return field_77777_bU;
    }

    public float getDigSpeed(ItemStack stack, IBlockState state) {
        return func_150893_a(stack, state.func_177230_c());
    }

    /**
     * Always false here; Forge's default shows the bar whenever the stack is damaged.
     */
    public boolean showDurabilityBar(ItemStack stack) {
        return false;
    }

    public double getDurabilityForDisplay(ItemStack stack) {
        return (double) stack.func_77952_i() / func_77612_l();
    }

    /** True cancels the break. */
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) {
        return false;
    }

    /** A tool's material: how hard a block it can mine, and how fast. */
    public static class ToolMaterial {
        public final int harvestLevel;
        public final int maxUses;
        public final float efficiency;

        /**
         * The game's ToolMaterial is an enum of fixed materials that also carries damage and
         * enchantability; this stub builds them freely.
         */
        public ToolMaterial(int harvestLevel, int maxUses, float efficiency) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
        }
    }
}
