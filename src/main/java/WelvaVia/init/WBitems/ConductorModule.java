/*
 * An item whose integer tier picks a per-block energy cost and a dig speed bonus from two switch
 * tables. Only tiers 1, 2, 4, 8 and 16 have entries, and any other tier gets 0 from both tables.
 */
package WelvaVia.init.WBitems;

import WelvaVia.WelvaVia;

import net.minecraft.item.Item;

public class ConductorModule extends Item {

    private int tier;

    public ConductorModule(int tier) {
        this.tier = tier;
        this.field_77777_bU = 1;
        this.func_77637_a(WelvaVia.welvaVia);
    }

    public float getTier() {
        return tier;
    }

    /**
     * For example, tier 4 costs 7 per block here and adds 2.5 in getDigSpeedUpgrade, while a tier
     * of 3 falls to the default and gets 0 from both.
     */
    public int getEnergyUsePerBlock() {
        switch (tier) {
            case 1:
                return 2;
            case 2:
                return 4;
            case 4:
                return 7;
            case 8:
                return 11;
            case 16:
                return 15;
            default:
                return 0;
        }
    }

    public float getDigSpeedUpgrade() {
        switch (tier) {
            case 1:
                return 0.25f;
            case 2:
                return 1.25f;
            case 4:
                return 2.5f;
            case 8:
                return 5f;
            case 16:
                return 10f;
            default:
                return 0;
        }
    }
}
