// Stand-in for the game's class Block (with Forge's additions): names, harvest rules, drops and the hooks the world calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    /** Registered blocks; a block's id is its index here. */
    public static final List<Block> blockRegistry = new ArrayList<Block>();

    private final IBlockState defaultState = new IBlockState() {
        public Block func_177230_c() {
            return Block.this;
        }
    };
    private String unlocalizedName;
    private String harvestTool;
    private int harvestLevel = -1;
    public CreativeTabs creativeTab;
    public float hardness;
    public float resistance;
    public boolean tickRandomly;

    /**
     * The material is ignored in this stub; the game's Block keeps it and reads block properties
     * from it.
     */
    public Block(Material material) {
    }

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    public Block func_149711_c(float hardness) {
        this.hardness = hardness;
        return this;
    }

    public Block func_149752_b(float resistance) {
        this.resistance = resistance;
        return this;
    }

    public Block func_149675_a(boolean tickRandomly) {
        this.tickRandomly = tickRandomly;
        return this;
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public boolean func_149662_c() {
        return true;
    }

    public void func_176206_d(World world, BlockPos pos, IBlockState state) {
    }

    public void func_180655_c(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    public boolean func_180648_a(World world, BlockPos pos, IBlockState state, int eventID, int eventParam) {
        return false;
    }

    /** 3: drawn from the block's model. */
    public int func_149645_b() {
        return 3;
    }

    public static int func_149682_b(Block block) {
        return blockRegistry.indexOf(block);
    }

    public static Block func_149729_e(int id) {
        return id >= 0 && id < blockRegistry.size() ? blockRegistry.get(id) : null;
    }

    public int func_176222_j(World world, BlockPos pos) {
        return 0;
    }

    /** One stack of the block's own item. */
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = new ArrayList<ItemStack>();
        Item item = Item.func_150898_a(this);
        if (item != null) drops.add(new ItemStack(item));
        return drops;
    }

    public void setHarvestLevel(String tool, int level) {
        this.harvestTool = tool;
        this.harvestLevel = level;
    }

    public String getHarvestTool(IBlockState state) {
        return harvestTool;
    }

    public int getHarvestLevel(IBlockState state) {
        return harvestLevel;
    }

    public boolean isToolEffective(String type, IBlockState state) {
        return type.equals(harvestTool);
    }

    /**
     * Always false in this stub; Forge's Block tries to rotate blocks through their facing
     * properties.
     */
    public boolean rotateBlock(World world, BlockPos pos, EnumFacing axis) {
        return false;
    }

    /**
     * Always true in this stub for every position and spawn type; Forge's Block checks the block's
     * top side and the spawn type before allowing a creature to spawn.
     */
    public boolean canCreatureSpawn(IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {
        return true;
    }
}
