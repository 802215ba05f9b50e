// Stand-in for FML's class FMLPreInitializationEvent: passed to a mod's loading step of that name.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
