// Stand-in for Forge's enum EventPriority: the order in which handlers run.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, NORMAL
}
