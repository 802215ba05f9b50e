/*
 * Base for network messages that handle themselves. Subclasses supply read and write, which
 * fromBytes and toBytes call with a PacketBuffer wrapped around the raw Netty buffer, and process,
 * which does the work. onMessage first asks isValidOnSide, then schedules process on the thread
 * the proxy gives for the message's context, and never sends a reply.
 */
package WelvaVia.network;

import WelvaVia.WelvaVia;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A message that is its own handler. It is processed on the receiving side's main thread, with the
 * player that the proxy finds for that side.
 */
public abstract class AbstractMessage<T extends AbstractMessage<T>> implements IMessage, IMessageHandler<T, IMessage>
{
    protected abstract void read(PacketBuffer buffer) throws IOException;

    protected abstract void write(PacketBuffer buffer) throws IOException;

    public abstract void process(EntityPlayer player, Side side);

    protected boolean isValidOnSide(Side side)
    {
        return true;
    }

    @Override
    public void fromBytes(ByteBuf buffer)
    {
        try {
            read(new PacketBuffer(buffer));
        } catch (IOException e) {
            // fromBytes cannot throw a checked IOException, so it is rethrown unchecked with the
            // original as its cause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void toBytes(ByteBuf buffer)
    {
        try {
            write(new PacketBuffer(buffer));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final IMessage onMessage(final T message, final MessageContext ctx)
    {
        // A message arriving on a side it rejects is dropped without notice; the base class
        // accepts both sides.
        if (message.isValidOnSide(ctx.side)) {
            // The player is looked up inside the scheduled task, so it is resolved when the task
            // runs, not when the packet arrives.
            WelvaVia.proxy.getThreadFromContext(ctx).func_152344_a(new Runnable() {
                public void run() {
                    message.process(WelvaVia.proxy.getPlayerEntity(ctx), ctx.side);
                }
            });
        }
        // Returning null sends no answer back.
        return null;
    }

    /**
     * A message sent to the client, and handled there only.
     */
    public static abstract class AbstractClientMessage<T extends AbstractMessage<T>> extends AbstractMessage<T>
    {
        @Override
        protected final boolean isValidOnSide(Side side)
        {
            // final, so a client message cannot be made valid on the server by a subclass.
            return side.isClient();
        }
    }
}
