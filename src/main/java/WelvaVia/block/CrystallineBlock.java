package WelvaVia.block;

import WelvaVia.init.WBItems;
import WelvaVia.init.WBitems.EnergyCrystal;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class CrystallineBlock extends Block {

    private int rarity = 1;
    private int start = 1;
    private final int end = 6;

    /**
     * This table is shared by every instance and indexed by tier 0–5, so start must stay in that
     * range.
     */
    private static Item[] possibleDrops;

    private final int[] xpDroppedPerTier = new int[6];
    private int xpDropped = 0;

    public CrystallineBlock(Material materialIn, int rarity, int start) {
        super(materialIn);
        this.rarity = rarity;
        this.start = start;

        setExpDrops();
    }

    @Override
    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state)
    {
        super.func_176206_d(worldIn, pos, state);
    }
    /* Builds the drops of the block.
     *
     * How to increase rarity of crystal into higher tiers:
     * while the roll succeeds, the next higher tier crystal is added, with the chance shrinking every tier.
     */

    @Override
    public ArrayList<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState blockstate, int fortune) {

        //Initialize the return list
        ArrayList<ItemStack> list = new ArrayList<>();

        //Initialize Random
        Random rand = new Random();

        //Chance for the quantity rolls.
        double r;

        //Set chance equation for the Shattered Energy Crystal
        double c = 50 - (fortune * fortune) - rarity;
        //Generate a random number
        int i = rand.nextInt(100);
        // Fortune is still uncapped here: fortune 2 with rarity 1 gives a 45% chance, while
        // fortune 7 with rarity 1 gives 0.
        if (i < c){
            //Add the first tier to the return set.
            list.add(new ItemStack(possibleDrops[0]));
        }
        //Add the guaranteed drop of the starting tier.
        list.add(new ItemStack(possibleDrops[start]));

        //Caps fortune for the higher tiers
        if(fortune > 3){
            fortune = 3;
        }

        //Set the chance equation for the higher tiers
        double formula = ((fortune*2) + rarity) / 60.;
        // Fortune 3 with rarity 2 gives formula 8/60 ≈ 0.133: the first higher tier has a 13.3%
        // chance and the next 1.8%. Each tier only rolls after the one below succeeds.
        c = 10000 * formula;
        //Each successful roll adds the next tier, the chance shrinks by the formula every tier.
        for(int x = start + 1; x < end && c >= 0; x ++){
            i = rand.nextInt(10000);
            if (i < c){
                list.add(new ItemStack(possibleDrops[x]));
                c *= formula;
            }else
                break;
        }

        //Initializes the equation for finding the quantity of drops
        c = ((fortune/2.) + 2) /6;
        // Stack sizes: fortune 0 gives c = 1/3 and r = 3333, so each item keeps gaining one while
        // a roll stays under 3333. Fortune 3 gives r = 5833. Each later item uses r times c, never
        // below 250, which is 2.5%.
        r = 10000 * c;
        //For all of the Items in the list
        for(int x = 0; x < list.size(); x++){
            //Get the random number
            i = rand.nextInt(10000);
            //As the r gets smaller, it will be less likely to have more items than the default 1
            while(i < r){
                i = rand.nextInt(10000);
                list.get(x).field_77994_a++;
            }
            //Shrinks the chance for the next item
            r *= c;
            //Makes sure the lowest possible chance is 2.5%
            if(r < 250)
                r = 250;
        }

        //Adds up the experience of all dropped crystals.
        int xpDropped = 0;
        for (int x = 0; x < list.size() && list.get(x) != null; x++){
            for(int y = 0; y < list.get(x).field_77994_a; y++) {
                // Each crystal in a stack adds its tier's xp separately, so a stack of 3 tier-5
                // crystals counts 15 before reduction.
                xpDropped += this.xpDroppedPerTier[((EnergyCrystal) list.get(x).func_77973_b()).getTier()];
            }
        }

        // The orbs only spawn on the server; client calls and non-World accesses still return
        // drops but no xp.
        if (world instanceof World && !((World) world).field_72995_K) {
            func_180637_b((World) world, pos, xpDropped);
        }

        //Returns the list that the program just created.
        return list;
        }



    public static void  setDrops() //Sets the drops for the Block
    {
        possibleDrops = new Item[] {WBItems.shatteredEnergyCrystal, WBItems.unchargedEnergyCrystal, WBItems.chargedEnergyCrystal, WBItems.exceptionallyChargedEnergyCrystal, WBItems.superchargedEnergyCrystal, WBItems.divineEnergyCrystal};
    }

    public void setExpDrops()
    {
        this.xpDroppedPerTier[0] = 0;
        this.xpDroppedPerTier[1] = 0;
        this.xpDroppedPerTier[2] = 1;
        this.xpDroppedPerTier[3] = 1;
        this.xpDroppedPerTier[4] = 3;
        this.xpDroppedPerTier[5] = 5;
    }

    //Drops a randomly reduced amount of experience
    public void func_180637_b(World worldIn, BlockPos pos, int amount){
        Random rand = new Random();
        float xpDrop = amount;

        int randNum = rand.nextInt(100);

        // Rolls 10–29 keep 80% (20% of breaks), rolls 0–9 and 30–79 keep half (60%), 80–94 keep
        // 30% (15%), and 95–99 drop nothing (5%).
        if(randNum >= 10 && randNum < 30){
            xpDrop = (float) (xpDrop * .8);
        }else{
            if(randNum < 80){
                xpDrop = (float) (xpDrop * .5);
            }else{
                if(randNum < 95) {
                    xpDrop = (float) (xpDrop * .3);
                }else{
                    xpDrop = 0;
                }
            }
        }

        // The cast truncates, so 3 xp scaled by 0.3 gives 0.9 and no orb at all.
        int trueXpDrop = (int) (xpDrop);

        if (trueXpDrop>=1) {
            worldIn.func_72838_d(new EntityXPOrb(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, trueXpDrop));
        }

    }
}
