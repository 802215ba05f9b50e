/*
 * An item whose final tier sets both the energy cost returned here and the storage size
 * ContainerItem gives, 12 slots per tier. The cost rises by 25 per tier, from 25 at tier 1 to 200
 * at tier 8, and tiers outside 1 to 8 cost 0.
 */
package WelvaVia.init.WBitems;

import WelvaVia.WelvaVia;

import net.minecraft.item.Item;

public class InventoryModule extends Item {

    public final int tier;

    public InventoryModule(int tier) {
        this.tier = tier;
        this.field_77777_bU = 1;
        this.func_77637_a(WelvaVia.welvaVia);
    }


    public int getEnergyUse() {
        switch (tier) {
            case 1:
                return 25;
            case 2:
                return 50;
            case 3:
                return 75;
            case 4:
                return 100;
            case 5:
                return 125;
            case 6:
                return 150;
            case 7:
                return 175;
            case 8:
                return 200;
            default:
                return 0;
        }
    }

}
