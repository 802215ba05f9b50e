/*
 * A mining tool whose behaviour comes from modules kept in its own NBT inventory: an energy
 * capsule holds the charge, a conductor module raises the cost per block and the dig speed, and an
 * inventory module adds a cost per use and sets how many storage slots collect drops. Queries read
 * the "ItemInventory" list through getInventoryNBT and find modules with getInventoryStackOfType,
 * which looks only at the first three entries. Right-clicking opens the tool's GUI. When a block
 * is broken, func_179218_a mines a 3x3 plane, charges energy per block, gathers the drops with
 * fillItemStacksList, stores what fits from slot 3 upward, spawns the rest and writes the
 * remaining energy back into the capsule tag. The tooltip and durability bar report the same
 * energy figures.
 */
package WelvaVia.init.WBitems.GuiItems;

import WelvaVia.WelvaVia;
import WelvaVia.init.WBitems.ConductorModule;
import WelvaVia.init.WBitems.EnergyCapsule;
import WelvaVia.init.WBitems.InventoryModule;
import WelvaVia.network.GuiHandler;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

public class ItemTunneler extends ItemPickaxe {
  /**
   * Blocks in this set always pass func_150897_b and are mined at the material's own efficiency in
   * func_150893_a, whatever the parent pickaxe rules say.
   */
  private static final Set effectiveAgainst = Sets.newHashSet(new Block[] {Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150354_m, Blocks.field_150351_n, Blocks.field_150431_aC, Blocks.field_150433_aE, Blocks.field_150435_aG, Blocks.field_150458_ak, Blocks.field_150425_aM, Blocks.field_150391_bh});

  /**
   * Forge takes the material values in the order harvest level, max uses, efficiency, damage,
   * enchantability.
   */
  public ItemTunneler() { super(EnumHelper.addToolMaterial("tunneler", 3, 1, 2.0F, 2.0F, 0)); }


  public int func_77619_b() { return 0; }


  /**
   * Tooltip costs mirror func_179218_a: 10 per block plus the conductor's extra, and the inventory
   * module's cost once per use.
   */
  public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List<String> tooltip, boolean advanced) {
    int EUPB = 10;
    int EUPU = 0;
    NBTTagList items = getInventoryNBT(stack);
    ItemStack conductorModule = getConductorStack(items);
    if (conductorModule != null) EUPB += ((ConductorModule)conductorModule.func_77973_b()).getEnergyUsePerBlock();
    ItemStack invStack = getInventoryStack(items);
    if (invStack != null) EUPU += ((InventoryModule)invStack.func_77973_b()).getEnergyUse();
    int energy = 0;
    NBTTagCompound energyCapsuleNBT = getEnergyCapsuleNBT(items);
    if (energyCapsuleNBT != null && energyCapsuleNBT.func_74764_b("currentEnergy")) {
      energy = energyCapsuleNBT.func_74762_e("currentEnergy");
      tooltip.add("Energy: " + NumberFormat.getIntegerInstance().format(energy));
    } else tooltip.add("Energy: 0");

    tooltip.add("Per Block: " + NumberFormat.getIntegerInstance().format(EUPB));

    if (EUPU > 0) tooltip.add("Per Use: " + NumberFormat.getIntegerInstance().format(EUPU));

    // A use breaks up to 9 blocks, hence the 9. For example, 1,000 energy with a conductor adding
    // 5 and a per-use cost of 15 gives 1000 / (9 * 15 + 15) = 6 uses.
    tooltip.add("Uses Left: " + NumberFormat.getIntegerInstance().format(energy / (9 * EUPB + EUPU)));
  }



  /**
   * Returns the cost per use of the inventory module, or 0 when that entry holds no inventory
   * module; func_179218_a subtracts it once per mining action.
   */
  public int getEU(NBTTagList items) {
    int EU = 0;
    // This reads only the second entry of the inventory list, and only if it was saved from slot
    // 1; a module stored in another entry adds nothing here.
    ItemStack stack = ItemStack.func_77949_a(items.func_150305_b(1));
    if (stack != null && items.func_150305_b(1).func_74762_e("Slot") == 1 && stack.func_77973_b() instanceof InventoryModule) EU += ((InventoryModule)stack.func_77973_b()).getEnergyUse();
    return EU;
  }


  /**
   * getDigSpeed tests both classes, so a block that is effective for either gets the tool's full
   * speed.
   */
  public Set<String> getToolClasses(ItemStack stack) { return ImmutableSet.of("pickaxe", "shovel"); }

  /**
   * Blocks in effectiveAgainst are always harvestable; any other block needs the parent's check
   * and must not be Blocks.field_150357_h.
   */
  @Override
  public boolean func_150897_b(Block blockIn) { return (effectiveAgainst.contains(blockIn)) ? true : ((super.func_150897_b(blockIn) && blockIn != Blocks.field_150357_h)); }


  @Override
  public float func_150893_a(ItemStack stack, Block block) { return (effectiveAgainst.contains(block)) ? this.field_77864_a : super.func_150893_a(stack, block); }


  public int func_77626_a(ItemStack stack) { return 1; }


  public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return true; }



  /**
   * The GUI is opened only when field_72995_K is false; the held stack is returned unchanged.
   */
  public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) {
    if (!world.field_72995_K) player.openGui(WelvaVia.instance, GuiHandler.GUI_TUNNELER, world, 0, 0, 0);

    return itemstack;
  }


  /**
   * With a conductor module present, blocks that are effective for either tool class get the
   * material efficiency plus the module's upgrade; without one they get the plain efficiency. All
   * other blocks fall back to the parent speed.
   */
  @Override
  public float getDigSpeed(ItemStack stack, IBlockState state) {
    ItemStack invStack = getInventoryStackOfType(getInventoryNBT(stack), ConductorModule.class);

    if (invStack != null) {

      for (String type : getToolClasses(stack)) {
        if (state.func_177230_c().isToolEffective(type, state)) return this.field_77864_a + ((ConductorModule)invStack.func_77973_b()).getDigSpeedUpgrade();
      }
    } else for (String type : getToolClasses(stack)) {
      if (state.func_177230_c().isToolEffective(type, state)) return this.field_77864_a;
    }

    return super.getDigSpeed(stack, state);
  }


  /**
   * The bar is hidden only when a capsule with a tag is at or above its capacity; a tool with no
   * inventory or no capsule always shows it.
   */
  public boolean showDurabilityBar(ItemStack stack) {
    NBTTagList items = getInventoryNBT(stack);

    if (items != null) {
      ItemStack capsuleStack = getInventoryStackOfType(items, EnergyCapsule.class);
      NBTTagCompound compound = getEnergyCapsuleNBT(items);

      if (capsuleStack != null && compound != null) {
        EnergyCapsule capsule = (EnergyCapsule)capsuleStack.func_77973_b();
        return (compound.func_74762_e("currentEnergy") < capsule.capacity);
      }

    }

    return true;
  }


  /**
   * Returns the fraction of charge missing. For example, capacity 1,000 and 250 stored gives 750 /
   * 1000 = 0.75; a capsule above capacity clamps to 0.
   */
  public double getDurabilityForDisplay(ItemStack stack) {
    NBTTagList items = getInventoryNBT(stack);

    if (items != null) {
      ItemStack capsuleStack = getInventoryStackOfType(items, EnergyCapsule.class);

      if (capsuleStack != null) {
        NBTTagCompound compound = getEnergyCapsuleNBT(items);

        if (compound != null) {
          EnergyCapsule capsule = (EnergyCapsule)capsuleStack.func_77973_b();
          double maxEnergy = capsule.capacity;
          int currentEnergy = compound.func_74762_e("currentEnergy");
          double damage = ((maxEnergy - currentEnergy) >= 0.0D) ? (maxEnergy - currentEnergy) : 0.0D;
          return damage / maxEnergy;
        }

      }

    }

    // With no capsule data this returns the material's max value rather than a fraction.
    return func_77612_l();
  }



  /**
   * Under Forge, returning true cancels the break. Breaking therefore goes ahead only in creative
   * mode (field_75098_d) or when the capsule holds energy and the block is harvestable by this
   * tool.
   */
  public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) {
    if (player.field_71075_bZ.field_75098_d) return false;

    ItemStack stack = getInventoryStackOfType(getInventoryNBT(itemstack), EnergyCapsule.class);

    if (stack != null && stack.func_77942_o()) {

      if (stack.func_77978_p().func_74762_e("currentEnergy") > 0)

        if (func_150897_b(player.field_70170_p.func_180495_p(pos).func_177230_c())) {
        return false;
      }
    }


    return true;
  }


  /**
   * Returns false when no capsule tag exists, so nothing extra is mined or charged. Otherwise it
   * returns true after mining and storing the new energy.
   */
  public boolean func_179218_a(ItemStack stack, World world, Block block, BlockPos pos, EntityLivingBase player) {
    NBTTagList items = getInventoryNBT(stack);
    NBTTagCompound energyCapsuleNBT = getEnergyCapsuleNBT(items);

    if (energyCapsuleNBT != null) {
      int extraEnergyUse = 0;
      ItemStack conductorModule = getConductorStack(items);

      if (conductorModule != null && conductorModule.func_77973_b() instanceof ConductorModule) {
        extraEnergyUse += ((ConductorModule)conductorModule.func_77973_b()).getEnergyUsePerBlock();
      }

      int energy = energyCapsuleNBT.func_74762_e("currentEnergy");
      // facing of the player as one of four horizontal directions
    int direction = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 0x3;


      List<ItemStack> itemStacks = new ArrayList<ItemStack>();
      // The plane reaches width and height blocks each side of the target and depth blocks
      // forward: 3 by 3 by 1, so 9 positions.
      int depth = 0;
      int width = 1;
      int height = 1;


      // The direction is the yaw in quarter turns, rounded. For example, a yaw of 90 gives
      // floor(1.5) = 1, which selects case 1. Cases 0 and 2 sweep a plane at fixed z across x;
      // cases 1 and 3 sweep one at fixed x across z. The loop order decides which blocks are taken
      // first when energy runs out.
      switch (direction) {

        case 0:
          for (int k = pos.func_177952_p(); k <= pos.func_177952_p() + depth; k++) {
            for (int i = pos.func_177956_o() - height; i <= pos.func_177956_o() + height; i++) {
              for (int j = pos.func_177958_n() + width; j >= pos.func_177958_n() - width; j--) {
                Block currentBlock = world.func_180495_p(new BlockPos(j, i, k)).func_177230_c();

                // The test needs only 1 energy, so the last block mined can take the count below
                // zero. For example, 5 left with a cost of 10 mines one more block and leaves -5,
                // which stops further mining.
                if (energy >= 1 && (func_150897_b(currentBlock)) && currentBlock != Blocks.field_150350_a.func_176223_P()) {
                  BlockPos currentPos = new BlockPos(j, i, k);
                  ItemStack currentStack = getItemStackFromPos(world, currentPos, currentBlock);
                  itemStacks = fillItemStacksList(itemStacks, currentStack, world, currentPos);
                  // Drops are collected before the block is removed, because fillItemStacksList
                  // reads the block state at that position.
                  world.func_175655_b(new BlockPos(j, i, k), false);
                  // Each block costs a base of 10 plus the conductor's extra, the same figure the
                  // tooltip shows.
                  energy -= 10 + extraEnergyUse;
                }
              }
            }
          }

          break;



        case 1:
          for (int j = pos.func_177958_n(); j >= pos.func_177958_n() - depth; j--) {
            for (int i = pos.func_177956_o() - height; i <= pos.func_177956_o() + height; i++) {
              for (int k = pos.func_177952_p() + width; k >= pos.func_177952_p() - width; k--) {
                Block currentBlock = world.func_180495_p(new BlockPos(j, i, k)).func_177230_c();

                if (energy >= 1 && func_150897_b(currentBlock) && currentBlock != Blocks.field_150350_a.func_176223_P()) {
                  BlockPos currentPos = new BlockPos(j, i, k);
                  ItemStack currentStack = getItemStackFromPos(world, currentPos, currentBlock);
                  itemStacks = fillItemStacksList(itemStacks, currentStack, world, currentPos);
                  world.func_175655_b(new BlockPos(j, i, k), false);
                  energy -= 10 + extraEnergyUse;
                }
              }
            }
          }

          break;



        case 2:
          for (int k = pos.func_177952_p(); k >= pos.func_177952_p() - depth; k--) {
            for (int i = pos.func_177956_o() - height; i <= pos.func_177956_o() + height; i++) {
              for (int j = pos.func_177958_n() - width; j <= pos.func_177958_n() + width; j++) {
                Block currentBlock = world.func_180495_p(new BlockPos(j, i, k)).func_177230_c();

                if (energy >= 1 && func_150897_b(currentBlock) && currentBlock != Blocks.field_150350_a.func_176223_P()) {
                  BlockPos currentPos = new BlockPos(j, i, k);
                  ItemStack currentStack = getItemStackFromPos(world, currentPos, currentBlock);
                  itemStacks = fillItemStacksList(itemStacks, currentStack, world, currentPos);
                  world.func_175655_b(new BlockPos(j, i, k), false);
                  energy -= 10 + extraEnergyUse;
                }
              }
            }
          }

          break;



        case 3:
          for (int j = pos.func_177958_n(); j <= pos.func_177958_n() + depth; j++) {
            for (int i = pos.func_177956_o() - height; i <= pos.func_177956_o() + height; i++) {
              for (int k = pos.func_177952_p() - width; k <= pos.func_177952_p() + width; k++) {
                Block currentBlock = world.func_180495_p(new BlockPos(j, i, k)).func_177230_c();

                if (energy >= 1 && func_150897_b(currentBlock) && currentBlock != Blocks.field_150350_a.func_176223_P()) {
                  BlockPos currentPos = new BlockPos(j, i, k);
                  ItemStack currentStack = getItemStackFromPos(world, currentPos, currentBlock);
                  itemStacks = fillItemStacksList(itemStacks, currentStack, world, currentPos);
                  world.func_175655_b(new BlockPos(j, i, k), false);
                  energy -= 10 + extraEnergyUse;
                }
              }
            }
          }

          break;
      }


      if (!itemStacks.isEmpty()) {
        // Storage starts at slot 3, after the three module slots, and holds 12 slots per tier. For
        // example, tier 2 fills slots 3 to 26 (end 27). Tier 0 leaves start equal to end, so
        // nothing is stored.
        int start = 3;
        int end = 3;
        IInventory inventory = new InventoryItem(stack);
        int tier = getInventoryModuleTier(items);
        if (tier != 0) end = tier * 12 + start;
        if (end != start) mergeInventorySlots(start, end, itemStacks, inventory);

        // Leftover drops are spawned at the broken block's position, and only when field_72995_K
        // is false.
        if (!itemStacks.isEmpty() && !world.field_72995_K) {
          for (int i = 0; i < itemStacks.size(); i++) {
            EntityItem item = new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), itemStacks.get(i));
            world.func_72838_d(item);
          }
        }
      }

      int EU = getEU(items);
      // The cost per use is taken once for the whole action, and the stored energy is clamped at
      // 0.
      energyCapsuleNBT.func_74768_a("currentEnergy", ((energy - EU) >= 0) ? (energy - EU) : 0);
      return true;
    }

    return false;
  }



  /**
   * Returns null when there is no capsule or the capsule stack has no tag.
   */
  public NBTTagCompound getEnergyCapsuleNBT(NBTTagList items) {
    ItemStack energyCapsule = getInventoryStackOfType(items, EnergyCapsule.class);
    if (energyCapsule != null && energyCapsule.func_77942_o()) return energyCapsule.func_77978_p();
    return null;
  }


  /**
   * Tier 0 stands for no inventory module, which disables drop storage in func_179218_a.
   */
  public int getInventoryModuleTier(NBTTagList items) {
    ItemStack module = getInventoryStackOfType(items, InventoryModule.class);

    if (module != null) return ((InventoryModule)module.func_77973_b()).tier;

    return 0;
  }


  public void mergeInventorySlots(int start, int end, List<ItemStack> stackList, IInventory inventory) {
    // Slots form the outer loop, so each slot absorbs every matching stack before the next slot is
    // tried.
    for (int i = start; i < end && stackList.size() != 0; i++) {

      for (int k = 0; k < stackList.size(); k++) {
        ItemStack inventoryStack = inventory.func_70301_a(i);
        ItemStack currentStack = stackList.get(k);

        // The slot is read again for each list entry, so a stack placed into an empty slot takes
        // in later matching entries in the same pass.
        if (currentStack != null && inventoryStack != null && inventoryStack.func_77969_a(currentStack)) {
          int stackSize = inventoryStack.field_77994_a + currentStack.field_77994_a;

          // Stacks cap at the item's maximum. For example, 60 in the slot plus 10 incoming leaves
          // 64 in the slot and 6 still in the list for a later slot.
          int maxSize = inventoryStack.func_77976_d();
          if (stackSize > maxSize) {
            inventoryStack.field_77994_a = maxSize;
            currentStack.field_77994_a = stackSize - maxSize;
            inventory.func_70299_a(i, inventoryStack);
            continue;
          }
          inventoryStack.field_77994_a = stackSize;
          inventory.func_70299_a(i, inventoryStack);
          stackList.remove(k);
          k--;

          continue;
        }
        // An empty slot takes the whole list entry as it is, with no size check.
        if (inventoryStack == null && currentStack != null) {
          inventory.func_70299_a(i, currentStack);
          stackList.remove(k);
          k--;
        }
      }
    }
  }



  public ItemStack getConductorStack(NBTTagList items) { return getInventoryStackOfType(items, ConductorModule.class); }


  public ItemStack getInventoryStack(NBTTagList items) { return getInventoryStackOfType(items, InventoryModule.class); }


  /**
   * Returns the compound-type entries of "ItemInventory"; null when the stack, its tag or that key
   * is missing, which callers treat as no modules.
   */
  public NBTTagList getInventoryNBT(ItemStack stack) {
    if (stack != null && stack.func_77942_o() && stack.func_77978_p().func_74764_b("ItemInventory")) {
      return stack.func_77978_p().func_150295_c("ItemInventory", 10);
    }
    return null;
  }


  // the first three slots hold the modules; only occupied slots are saved, so an entry counts only
  // if it was saved from one of them
  public ItemStack getInventoryStackOfType(NBTTagList items, Class clazz) {
    // Returns the first of the first three entries that was saved from a slot below 3 and whose
    // item is an instance of clazz.
    if (items == null) return null;
    for (int i = 0; i < 3; i++) {

      ItemStack currentStack = ItemStack.func_77949_a(items.func_150305_b(i));
      if (currentStack != null && items.func_150305_b(i).func_74762_e("Slot") < 3 && clazz.isInstance(currentStack.func_77973_b())) return currentStack;
    }
    return null;
  }


  /**
   * Changes the given list in place and returns that same list. Drops matching an existing stack
   * are merged into it up to the item's maximum per stack.
   */
  public List fillItemStacksList(List<ItemStack> itemStacks, ItemStack currentStack, World world, BlockPos pos) {
    // Drops are requested with fortune 0.
    IBlockState state = world.func_180495_p(pos);
    List<ItemStack> drops = state.func_177230_c().getDrops(world, pos, world.func_180495_p(pos), 0);

    // Each existing entry is compared with the drops that remain; a drop that matches no entry is
    // appended once the last entry is reached.
    for (int i = 0; i < itemStacks.size(); i++) {

      if (itemStacks.get(i) != null) {

        for (int j = 0; j < drops.size(); j++) {

          if (itemStacks.get(i).func_77969_a(drops.get(j))) {
            int stackSize = itemStacks.get(i).field_77994_a + drops.get(j).field_77994_a;
            int maxSize = itemStacks.get(i).func_77976_d();

            // For example, an entry of 64 plus a drop of 1 keeps 64 and appends the drop with 1 as
            // a new entry. An entry of 63 plus 1 becomes a single entry of 64.
            if (stackSize > maxSize) {
              itemStacks.get(i).field_77994_a = maxSize;
              drops.get(j).field_77994_a = stackSize - maxSize;
              itemStacks.add(drops.get(j));
              drops.remove(j--);
              continue;
            }
            drops.get(j).field_77994_a += itemStacks.get(i).field_77994_a;
            itemStacks.set(i, drops.get(j));
            drops.remove(j--);

            continue;
          }
          if (i == itemStacks.size() - 1) {
            itemStacks.add(drops.get(j));
            drops.remove(j--);
          }
        }

        continue;
      }
      itemStacks.add(drops.get(0));
    }


    // An empty list skips the loop above entirely, so here the block's drops are taken in as they
    // are.
    if (itemStacks.isEmpty()) itemStacks.addAll(drops);

    return itemStacks;
  }


  /**
   * Builds a stack from the block at pos, resolving its id back to a Block and passing the value
   * from func_176222_j as the constructor's second argument.
   */
  public ItemStack getItemStackFromPos(World world, BlockPos pos, Block block) {
    int id = Block.func_149682_b(world.func_180495_p(pos).func_177230_c());
    int meta = block.func_176222_j(world, pos);
    return new ItemStack(Block.func_149729_e(id), meta);
  }
}
