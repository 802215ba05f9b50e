// Stand-in for the game's class ShapedRecipes: a crafting grid pattern, row by row, and what it makes.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class ShapedRecipes {
    public final int recipeWidth;
    public final int recipeHeight;
    /** The grid's cells, row by row; null where the pattern has a letter bound to no stack, or a space. */
    public final ItemStack[] recipeItems;
    public final ItemStack recipeOutput;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
        this.recipeWidth = width;
        this.recipeHeight = height;
        this.recipeItems = items;
        this.recipeOutput = output;
    }
}
