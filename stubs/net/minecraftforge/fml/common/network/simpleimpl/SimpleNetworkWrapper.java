// Stand-in for FML's class SimpleNetworkWrapper: a packet channel; the stand-in carries server-to-client messages within this process.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    /** The handler class of each message type registered for the client side. */
    public final Map<Class<?>, Class<?>> clientHandlers = new LinkedHashMap<Class<?>, Class<?>>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        if (side == Side.CLIENT) clientHandlers.put(message, handler);
    }

    /**
     * Where a client is present: the message is written to a buffer, read into a new instance,
     * and handed to a new instance of the handler registered for the client side.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sendTo(IMessage message, EntityPlayerMP player) {
        Class<?> handler = clientHandlers.get(message.getClass());
        if (handler == null || Minecraft.func_71410_x() == null) return;
        ByteBuf buffer = Unpooled.buffer();
        message.toBytes(buffer);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buffer);
            ((IMessageHandler) handler.newInstance()).onMessage(received, new MessageContext(null, Side.CLIENT));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
