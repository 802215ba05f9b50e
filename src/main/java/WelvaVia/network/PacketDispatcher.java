package WelvaVia.network;

import WelvaVia.Reference;
import WelvaVia.network.packet.client.SyncTeleporterContents;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's packet channel, named by its mod id.
 */
public class PacketDispatcher
{
    private static final SimpleNetworkWrapper dispatcher = NetworkRegistry.INSTANCE.newSimpleChannel(Reference.MOD_ID);

    /**
     * Each message is its own handler, registered for the side that receives it.
     */
    public static void registerPackets()
    {
        dispatcher.registerMessage(SyncTeleporterContents.class, SyncTeleporterContents.class, 0, Side.CLIENT);
    }

    public static void sendTo(IMessage message, EntityPlayerMP player)
    {
        dispatcher.sendTo(message, player);
    }
}
