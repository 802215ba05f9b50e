// Stand-in for the game's enum EnumParticleTypes: only the particle the mod spawns.
package net.minecraft.util;

public enum EnumParticleTypes {
    PORTAL
}
