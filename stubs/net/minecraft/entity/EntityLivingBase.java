// Stand-in for the game's class EntityLivingBase: a living entity, which gets an update event every tick.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) {
        super(world);
    }

    public void func_70634_a(double x, double y, double z) {
        setPosition(x, y, z);
    }
}
