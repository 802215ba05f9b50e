/*
 * Default proxy behaviour. initial registers a GuiHandler for the mod instance, and both lookups
 * read the player from the message's server handler.
 */
package WelvaVia.proxy;

import WelvaVia.WelvaVia;
import WelvaVia.network.GuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class CommonProxy
{
    public void registerRenders() {}
      
    public void initial()
    {
        NetworkRegistry.INSTANCE.registerGuiHandler(WelvaVia.instance, new GuiHandler());
    }
    
    public EntityPlayer getPlayerEntity(MessageContext ctx)
    {
        return ctx.getServerHandler().field_147369_b;
    }
    
    public IThreadListener getThreadFromContext(MessageContext ctx)
    {
        // The thread returned is whatever the player's func_71121_q() gives.
        return ctx.getServerHandler().field_147369_b.func_71121_q();
    }
}
