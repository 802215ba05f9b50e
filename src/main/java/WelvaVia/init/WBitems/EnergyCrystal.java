/*
 * An item that carries a charge and a tier, both fixed at construction and only read back
 * afterwards.
 */
package WelvaVia.init.WBitems;

import WelvaVia.WelvaVia;

import net.minecraft.item.Item;

public class EnergyCrystal extends Item {

    private int charge;
    private byte tier;

    public EnergyCrystal(int charge, int tier) {
        this.charge = charge;
        // The tier is narrowed to a byte, so values outside -128 to 127 wrap around when stored.
        this.tier = (byte)tier;
        this.func_77637_a(WelvaVia.welvaVia);
    }

    public int getCharge() {
        return charge;
    }

    public int getTier() {
        return tier;
    }

}
