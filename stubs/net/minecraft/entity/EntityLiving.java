// Stand-in for the game's class EntityLiving: only the spawn placement type that a block is asked about.
package net.minecraft.entity;

public class EntityLiving {
    public enum SpawnPlacementType {
        ON_GROUND
    }
}
