package WelvaVia;

import WelvaVia.init.WBitems.EnergyItem;

import example.Start;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Loads the mod through the example start, then plays the game's part for a test: the server's
 * overworld with its player and, on a client, the client's world and player.
 */
public class Game {
    public final WorldServer world = new WorldServer(0);
    public final EntityPlayerMP player = new EntityPlayerMP(world);
    public final Minecraft mc;

    public Game(boolean client) throws Exception {
        Start.load(WelvaVia.class, client);
        mc = Minecraft.func_71410_x();
        if (client) {
            mc.theWorld = new World(true, 0);
            mc.field_71439_g = new EntityPlayer(mc.theWorld);
        }
        world.func_72838_d(player);
    }

    /** The player places the stack's block at the position, from the block below. */
    public void place(ItemStack stack, BlockPos at) {
        stack.func_77973_b().func_180614_a(stack, player, world, at.func_177979_c(1), EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    public void place(Block block, BlockPos at) {
        place(new ItemStack(block), at);
    }

    /** The player right-clicks the block. */
    public void use(BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        state.func_177230_c().func_180639_a(world, pos, state, player, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    /** Puts the stack in the player's hand (hotbar slot 0). */
    public ItemStack hold(ItemStack stack) {
        player.field_71071_by.func_70299_a(0, stack);
        return stack;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }

    public void shiftClick(int slot) {
        player.field_71070_bA.func_75144_a(slot, 0, 1, player);
    }

    /** What the client's open screen draws. */
    public List<String> draw() {
        mc.drawn.clear();
        mc.currentScreen.drawScreen(0, 0, 0F);
        return mc.drawn;
    }

    /** How many of the item lie dropped in the server's world. */
    public int dropped(Item item) {
        int count = 0;
        for (Entity entity : world.loadedEntityList) {
            if (entity instanceof EntityItem && ((EntityItem) entity).stack.func_77973_b() == item) count += ((EntityItem) entity).stack.field_77994_a;
        }
        return count;
    }

    /** A newly crafted energy item, then charged. */
    public static ItemStack charged(Item item, int energy) {
        ItemStack stack = new ItemStack(item);
        item.func_77622_d(stack, null, null);
        EnergyItem.saveCurrentEnergy(stack, energy);
        return stack;
    }

    public static int energy(ItemStack stack) {
        return stack.func_77978_p().func_74762_e("currentEnergy");
    }
}
