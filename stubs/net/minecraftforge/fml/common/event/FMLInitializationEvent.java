// Stand-in for FML's class FMLInitializationEvent: passed to a mod's loading step of that name.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
