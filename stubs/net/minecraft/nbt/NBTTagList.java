// Stand-in for the game's class NBTTagList: an ordered list of tags of one type; entries are handed out as they are, not copied.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    public byte getId() {
        return 9;
    }

    /** The type of the entries, 0 while the list is empty. */
    public int getTagType() {
        return tags.isEmpty() ? 0 : tags.get(0).getId();
    }

    public void func_74742_a(NBTBase tag) {
        tags.add(tag);
    }

    public int func_74745_c() {
        return tags.size();
    }

    /** The stored compound itself, or a new empty one past the end. */
    public NBTTagCompound func_150305_b(int index) {
        return index >= 0 && index < tags.size() && tags.get(index) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(index) : new NBTTagCompound();
    }

    public NBTBase copy() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) copy.tags.add(tag.copy());
        return copy;
    }

    public boolean equals(Object other) {
        return other instanceof NBTTagList && tags.equals(((NBTTagList) other).tags);
    }

    public int hashCode() {
        return tags.hashCode();
    }
}
