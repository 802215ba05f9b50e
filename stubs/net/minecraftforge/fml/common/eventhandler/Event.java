// Stand-in for Forge's class Event: something posted on the event bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
