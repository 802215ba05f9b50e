// Stand-in for the game's interface ITickable: the world calls func_73660_a on such a tile entity every tick.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
