/*
 * Carries a single int of energy. write and read move it as one int, and process applies it
 * through EnergyItem.saveCurrentEnergy.
 */
package WelvaVia.network.packet.client;

import WelvaVia.init.WBitems.EnergyItem;
import WelvaVia.network.AbstractMessage;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.relauncher.Side;

/**
 *
 * This packet is sent to the client to update the current energy
 * of the energy item in the first slot of the open container.
 *
 */
public class SyncTeleporterContents extends AbstractMessage.AbstractClientMessage<SyncTeleporterContents>
{

    public int currentEnergy;

    /**
     * Empty instance whose field read fills from the buffer.
     */
    public SyncTeleporterContents() {}

    public SyncTeleporterContents(int currentEnergy)
    {
        this.currentEnergy = currentEnergy;
    }

    @Override
    protected void read(PacketBuffer buffer) throws IOException
    {
        // Must read exactly what write writes, in the same order: one int and nothing else.
        this.currentEnergy = buffer.readInt();
    }

    @Override
    protected void write(PacketBuffer buffer) throws IOException
    {
        buffer.writeInt(this.currentEnergy);
    }

    @Override
    public void process(EntityPlayer player, Side side)
    {
        // Does nothing when no container is open or when that container's slot 0 is empty.
        if ((player.field_71070_bA != null) && (player.field_71070_bA.func_75139_a(0).func_75211_c() != null))
        {
            ItemStack itemStack = player.field_71070_bA.func_75139_a(0).func_75211_c();
            // A stack in slot 0 that is not an EnergyItem is left untouched.
            if (itemStack.func_77973_b() instanceof EnergyItem) {
                EnergyItem.saveCurrentEnergy(itemStack, this.currentEnergy);
            }
        }
    }

}
