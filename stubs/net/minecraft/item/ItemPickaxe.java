// Stand-in for the game's class ItemPickaxe: harvests pickaxe blocks up to its material's level, faster than by hand.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemPickaxe extends Item {
    protected final Item.ToolMaterial material;
    protected float field_77864_a;

    protected ItemPickaxe(Item.ToolMaterial material) {
        this.material = material;
        this.field_77864_a = material.efficiency;
        this.maxDamage = material.maxUses;
        this.field_77777_bU = 1;
    }

    public boolean func_150897_b(Block block) {
        return "pickaxe".equals(block.getHarvestTool(block.func_176223_P())) && block.getHarvestLevel(block.func_176223_P()) <= material.harvestLevel;
    }

    public float func_150893_a(ItemStack stack, Block block) {
        return "pickaxe".equals(block.getHarvestTool(block.func_176223_P())) ? field_77864_a : 1.0F;
    }
}
