package WelvaVia.init.WBitems;

import WelvaVia.WelvaVia_2;

import net.minecraft.item.Item;

public class EnergyCrystal extends Item {

    private int charge;
    private byte tier;

    public EnergyCrystal(int charge, int tier) {
        this.charge = charge;
        // The tier is cast to byte, so values above 127 wrap to negative.
        this.tier = (byte)tier;
        this.func_77637_a(WelvaVia_2.welvaVia);
    }

    public int getCharge() {
        return charge;
    }

    public int getTier() {
        return tier;
    }

}
