// Stand-in for the game's class NBTBase: the common type of the tags that can be put in a compound or a list.
package net.minecraft.nbt;

public abstract class NBTBase {
    /** The tag's type id: 9 for a list, 10 for a compound. */
    public abstract byte getId();

    public abstract NBTBase copy();
}
