// Stand-in for the game's class CreativeTabs: a tab of the creative inventory, shown with its icon item.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> creativeTabArray = new ArrayList<CreativeTabs>();
    public final String tabLabel;

    public CreativeTabs(String label) {
        this.tabLabel = label;
        creativeTabArray.add(this);
    }

    public abstract Item func_78016_d();
}
