// Stand-in for the game's interface IChunkProvider: only handed on to world generators.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
