/*
 * An energy-holding item that adds a fixed charge rate, set once in the constructor and only read
 * back here, alongside the capacity kept by EnergyItem.
 */
package WelvaVia.init.WBitems;

import WelvaVia.WelvaVia;

public class EOItem extends EnergyItem {
    private final int energyChargeRate;

    public EOItem(int energyCapacity, int energyChargeRate, String name) {
        super(energyCapacity);
        this.energyChargeRate = energyChargeRate;
        this.func_77655_b(name);
        this.func_77637_a(WelvaVia.welvaVia);
    }

    public int getEnergyChargeRate() {
        return energyChargeRate;
    }
}
