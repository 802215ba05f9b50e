/*
 * Client proxy: for messages arriving on the client side, the player and the task thread come from
 * the local Minecraft instance. Any other side falls back to the CommonProxy server-handler
 * lookups.
 */
package WelvaVia.proxy;

import WelvaVia.init.RegisterRenders;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ClientProxy extends CommonProxy
{
    /**
     * Fetched once when the proxy is constructed and reused by both lookup methods.
     */
    private final Minecraft mc = Minecraft.func_71410_x();

    public void registerRenders()
    {
        RegisterRenders.registerRender();
    }

    @SideOnly(Side.CLIENT)
    public static void preInit()
    {
    }

    public EntityPlayer getPlayerEntity(MessageContext ctx)
    {
        return ctx.side.isClient() ? this.mc.field_71439_g : super.getPlayerEntity(ctx);
    }

    public IThreadListener getThreadFromContext(MessageContext ctx)
    {
        // For client-side messages, the Minecraft instance itself serves as the IThreadListener.
        return ctx.side.isClient() ? this.mc : super.getThreadFromContext(ctx);
    }
}
