/*
 * Teleports a player after they have stood on a TeleporterTE for 80 counted updates. The update
 * handler floors the player's position and finds the tile entity through
 * getTeleporterBlockBelowPlayer. It then advances that tile entity's TPTimer, and
 * initiateTeleporte decides when teleportPlayerToLocation runs.
 */
package WelvaVia.events;

import WelvaVia.tileentity.TeleportationBlock.TeleporterTE;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PlayerEventHandler {

    private int TPLoop =0;

    @SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
    public void onTPBlockSteppedOn(LivingEvent.LivingUpdateEvent event) {
        // Nothing happens while the world's field_72995_K flag is true, so the count only advances
        // where that flag is false.
        if (event.entity.field_70170_p.field_72995_K) return;
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer entityPlayer = (EntityPlayer) event.entity;
            World world =entityPlayer.field_70170_p;
            // Math.floor, unlike a cast to int, rounds negative coordinates downward: -0.2 becomes
            // -1 and 3.7 becomes 3.
            BlockPos pos = new BlockPos(Math.floor(entityPlayer.field_70165_t),Math.floor(entityPlayer.field_70163_u),Math.floor(entityPlayer.field_70161_v));

            TeleporterTE te = getTeleporterBlockBelowPlayer(world,pos);

            if (te != null){

                // The count is stored on the tile entity, so two players standing on the same
                // block each add one per update to a single shared TPTimer.
                te.TPTimer +=1;

                // From 0, the 80th increment lands inside the 80..100 window, so the player
                // teleports and the count resets; values above 100 are only reset.
                if (te.TPTimer <= 100 && initiateTeleporte(te.TPTimer)) {
                    te.teleportPlayerToLocation(entityPlayer);
                    te.TPTimer =0;
                } else if (te.TPTimer > 100)
                    te.TPTimer = 0;
            }
        }
    }

    public TeleporterTE getTeleporterBlockBelowPlayer(World world,BlockPos pos){
        // Tries i = 0 and then i = 1, returning the first func_177979_c(i) position whose tile
        // entity is a TeleporterTE, or null if neither is.
        for (int i =0; i <2; i++) {
            if (world.func_175625_s(pos.func_177979_c(i)) != null && world.func_175625_s(pos.func_177979_c(i)) instanceof TeleporterTE) {
                return (TeleporterTE) world.func_175625_s(pos.func_177979_c(i));
            }
        }
        return null;
    }

    public boolean initiateTeleporte(int TPTimer){
        if (TPTimer >= 80) return true;
        return false;
    }

}
