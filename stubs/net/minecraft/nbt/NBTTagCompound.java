// Stand-in for the game's class NBTTagCompound: named values kept in a map; tags are stored and handed out as they are, not copied.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps named values in an insertion-ordered map, with numbers, strings and int arrays held as
 * plain Java objects rather than tags. Unlike the game's, func_150297_b with a numeric type id,
 * including 99 for any number, finds no stored int or byte and returns false. Its hashCode covers
 * only the key set, while the game's also hashes the values.
 */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new LinkedHashMap<String, Object>();

    public byte getId() {
        return 10;
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74774_a(String key, byte value) {
        tags.put(key, value);
    }

    public byte func_74771_c(String key) {
        return (byte) func_74762_e(key);
    }

    public void func_74757_a(String key, boolean value) {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74783_a(String key, int[] value) {
        tags.put(key, value);
    }

    public int[] func_74759_k(String key) {
        Object value = tags.get(key);
        return value instanceof int[] ? (int[]) value : new int[0];
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }

    /** The stored compound itself, or a new empty one that is not stored. */
    public NBTTagCompound func_74775_l(String key) {
        Object value = tags.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    /** The stored list itself when it holds tags of the given type (or none), else a new empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = tags.get(key);
        if (value instanceof NBTTagList && (((NBTTagList) value).func_74745_c() == 0 || ((NBTTagList) value).getTagType() == type)) {
            return (NBTTagList) value;
        }
        return new NBTTagList();
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    /** Type 8 is a string, 10 a compound. */
    public boolean func_150297_b(String key, int type) {
        Object value = tags.get(key);
        switch (type) {
            case 8: return value instanceof String;
            case 10: return value instanceof NBTTagCompound;
            default: return value instanceof NBTBase && ((NBTBase) value).getId() == type;
        }
    }

    public NBTBase copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> entry : tags.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof NBTBase) value = ((NBTBase) value).copy();
            else if (value instanceof int[]) value = ((int[]) value).clone();
            copy.tags.put(entry.getKey(), value);
        }
        return copy;
    }

    public boolean equals(Object other) {
        if (!(other instanceof NBTTagCompound) || !tags.keySet().equals(((NBTTagCompound) other).tags.keySet())) return false;
        for (Map.Entry<String, Object> entry : tags.entrySet()) {
            if (!Objects.deepEquals(entry.getValue(), ((NBTTagCompound) other).tags.get(entry.getKey()))) return false;
        }
        return true;
    }

    public int hashCode() {
        return tags.keySet().hashCode();
    }
}
