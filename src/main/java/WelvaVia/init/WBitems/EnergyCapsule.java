/*
 * An EnergyItem that has only a capacity, which is passed straight to the parent constructor.
 */
package WelvaVia.init.WBitems;

public class EnergyCapsule extends EnergyItem {
    public EnergyCapsule(int capacity) {
        super(capacity);
    }
}
