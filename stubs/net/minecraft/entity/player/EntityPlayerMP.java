// Stand-in for the game's class EntityPlayerMP: the server's player, which passes its open container's changes on to the client's.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer implements ICrafting {
    public EntityPlayerMP(WorldServer world) {
        super(world);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    public void func_71112_a(Container container, int id, int value) {
        Container client = clientContainer();
        if (client != null) client.func_75137_b(id, value);
    }

    public void sendSlotContents(Container container, int slot, ItemStack stack) {
        Container client = clientContainer();
        if (client != null) client.func_75141_a(slot, stack);
    }

    /** The container open on the client, where there is one; the stand-in delivers in this process. */
    private static Container clientContainer() {
        Minecraft mc = Minecraft.func_71410_x();
        return mc == null || mc.field_71439_g == null ? null : mc.field_71439_g.field_71070_bA;
    }
}
