/*
 * Tile entity for a teleporter block that links with another teleporter when each one's target
 * points at the other. The target comes from the CordeCache in slot 1 and energy from the capsule
 * in slot 0, both re-read whenever func_70296_d runs. Each tick compares targetPos with
 * prev_targetPos, the target at which the link was recorded, to make, keep or drop the link and
 * its cost. The link flag is exposed as field 2, and the state reaches clients as NBT in
 * description packets.
 */
package WelvaVia.tileentity.TeleportationBlock;

import WelvaVia.init.WBitems.CordeCache;
import WelvaVia.init.WBitems.EnergyItem;
import WelvaVia.tileentity.EnergyTE;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ITickable;

public class TeleporterTE extends EnergyTE implements ITickable {

    public TeleporterTE() {
        super(2);
    }

    public int TPTimer;
    private boolean linked = false;
    private BlockPos targetPos = null;
    private BlockPos prev_targetPos;


    //Every tick updates the link state and the teleport cost.
    @Override
    public void func_73660_a() {
      // isPosDifferent returns 0 when a target is set but no link is recorded, 1 when a link is
      // recorded but the target is gone or changed, and 2 otherwise.
      switch(isPosDifferent()){
          // When the link forms, the cost is computed from this block to the partner; a failed
          // attempt changes nothing and is retried on the next tick.
          case 0:
              if(determineIfLinked(0)){
                calculateEupu(field_174879_c, prev_targetPos);
              }
              break;
          // The target was removed or changed after linking, so the cost and link are cleared; if
          // a new target exists, the next tick handles it as case 0.
          case 1:
              setEUPU(0);
              setLinked(false);
              prev_targetPos = null;
              func_70296_d();
              break;
          case 2:
              // With the target unchanged, a recorded link is dropped once the partner stops
              // pointing back; determineIfLinked(2) only checks and changes no state.
              if(isLinked() && !determineIfLinked(2)) {
                  setEUPU(0);
                  setLinked(false);
                  prev_targetPos = null;
                  func_70296_d();
              }
              break;
      }
    }

    /**
     * A link needs a target other than this block that holds a TeleporterTE whose own target is
     * this block. On a match, any Case other than 2 also records prev_targetPos, sets linked and
     * calls func_70296_d.
     */
    public boolean determineIfLinked(int Case) {
        if(targetPos == null){
            return false;
        }
        if(targetPos.equals(field_174879_c)){
            return false;
        }

        if (field_145850_b.func_175625_s(targetPos) != null && field_145850_b.func_175625_s(targetPos) instanceof TeleporterTE) {
            TeleporterTE targetTe = (TeleporterTE) field_145850_b.func_175625_s(targetPos);
            if (targetTe.getTargetPos() != null && targetTe.getTargetPos().equals(field_174879_c)) {
                //Linkage established
                if(Case == 2){
                    return true;
                }
                else{
                    prev_targetPos = getTargetPos();
                    setLinked(true);
                    func_70296_d();
                    return true;
                }
            } else {
                //Not linked
                return false;
            }
        } else {
            //Not linked
            return false;
        }
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    public boolean isLinked() {
        return this.linked;
    }

    public void setTargetPos(BlockPos targetPos) {
        this.targetPos = targetPos;
    }

    /**
     * Loads targetPos from the CordeCache in slot 1, or sets it to null and returns false when the
     * slot holds none; func_70296_d and NBT writing both call this.
     */
    public boolean setTargetPos() {
        ItemStack stack = inventory[1];
        if (stack != null && stack.func_77973_b() instanceof CordeCache) {
            CordeCache itemCache = (CordeCache) stack.func_77973_b();
            targetPos = itemCache.getTargetPos(stack);
            return true;
        }
        this.targetPos = null;
        return false;
    }

    public BlockPos getTargetPos() {
        return this.targetPos;
    }

    private int isPosDifferent() {
        if (prev_targetPos == null){
            if(targetPos != null) {
                return 0;
            }
            else {
                return 2;
            }
        }
        else{
            if (targetPos != null && targetPos.equals(prev_targetPos)) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    //Call this coordinates if needed to calculate supplied/target locations

    private int calculateDistance(BlockPos sourcePos, BlockPos targetPos) {
        // This is the straight-line distance, truncated to an int twice. From (0, 64, 0) to (3,
        // 68, 4), x and z give sqrt(9 + 16) = 5, then sqrt(16 + 25) = 6.4 truncates to 6. A null
        // position gives -1; otherwise targetPos is also stored in prev_targetPos.
        int distance;
        if (sourcePos != null && targetPos != null) {
            prev_targetPos = targetPos;

            int source_x = sourcePos.func_177958_n();
            int source_y = sourcePos.func_177956_o();
            int source_z = sourcePos.func_177952_p();

            int target_x = targetPos.func_177958_n();
            int target_y = targetPos.func_177956_o();
            int target_z = targetPos.func_177952_p();

            int x_distance = source_x > target_x ? (source_x - target_x) : (target_x - source_x);
            int y_distance = source_y > target_y ? (source_y - target_y) : (target_y - source_y);
            int z_distance = source_z > target_z ? (source_z - target_z) : (target_z - source_z);

            long x = (long) Math.pow(x_distance, 2);
            long y = (long) Math.pow(y_distance, 2);
            long z = (long) Math.pow(z_distance, 2);

            distance = (int) Math.sqrt(x + z);
            distance = (int) Math.sqrt(y + Math.pow(distance, 2));
        } else {
            return -1;
        }
        return distance;
    }

    /**
     * Besides the base marking, this reloads current energy from the capsule in slot 0. An
     * EnergyItem capsule goes to saveEnergyCapsule; otherwise energy is zeroed. Finally the target
     * is re-read from slot 1.
     */
    @Override
    public void func_70296_d() {
        super.func_70296_d();
        this.setCurrentEnergy(getEnergyFromCapsule());
        if (inventory[0] != null && inventory[0].func_77973_b() instanceof EnergyItem) {
            saveEnergyCapsule();
        } else {
            setCurrentEnergy(0);
        }
        setTargetPos();
    }

    private void calculateEupu(BlockPos sourcePos, BlockPos targetPos) {
        int distance = calculateDistance(sourcePos, targetPos);
        if (distance != -1) {
            // The cost is 5000 plus 10 per block, so the 6-block example above costs 5060.
            setEUPU(10 * distance + 5000);
        } else {
            setEUPU(0);
        }
    }

    public int getEnergyFromCapsule() {
        if (inventory[0] != null && inventory[0].func_77973_b() instanceof EnergyItem) {
            return ((EnergyItem) inventory[0].func_77973_b()).getCurrentEnergy(inventory[0]);
        }
        return 0;
    }

    public void teleportPlayerToLocation(EntityPlayer player) {
        BlockPos targetPos = getTargetPos();

        // The player is moved only when linked and useEnergy() returns true. The screen is closed
        // first, and the player lands centred over the target block, 1.5 above its base.
        if (isLinked() && useEnergy()) {
            player.func_71053_j();
            player.func_70634_a(targetPos.func_177958_n()+0.5, targetPos.func_177956_o()+1.5, targetPos.func_177952_p()+0.5);
            saveEnergyCapsule();
        }
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Oversized stacks are cut to the stack limit and empty ones stored as null; the
        // func_70296_d call then reloads energy and target from the new contents.
        if(index >= 0 && index <= this.func_70302_i_()) {
            if(stack != null) {
                if(stack.field_77994_a > this.func_70297_j_()) {
                    stack.field_77994_a = this.func_70297_j_();
                } else if(stack.field_77994_a == 0) {
                    stack = null;
                }
            }

            this.inventory[index] = stack;
            this.func_70296_d(); // IMPORTANT
        }
    }

    @Override
    public void func_174885_b(int id, int value) {
        super.func_174885_b(id, value);

        // Id 2 is the link flag, with 0 meaning linked to match func_174887_a_; other ids are left
        // to the parent.
        switch(id) {
            case 2:
                this.linked= value == 0;
                break;
        }
    }

    @Override
    public int func_174887_a_(int id) {
        switch(id) {
            case 2:
                return this.isLinked() ? 0 : 1;
        }
        return super.func_174887_a_(id);
    }

    @Override
    public int func_174890_g() {
        return super.func_174890_g() + 1;
    }

    //Client synchronization
    @Override
    public Packet func_145844_m() {
        // The packet carries the full NBT from func_145841_b, and onDataPacket loads it on the
        // client.
        NBTTagCompound tag = new NBTTagCompound();
        this.func_145841_b(tag);
        return new S35PacketUpdateTileEntity(this.func_174877_v(), 1, tag);
    }
    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt){
        this.func_145839_a(pkt.func_148857_g());
    }


    @Override
    public void func_145841_b(NBTTagCompound compound) {
        super.func_145841_b(compound);

        compound.func_74768_a("currentEnergy", this.getCurrentEnergy());
        // Writing re-reads slot 1 first, so without a CordeCache targetPos is cleared and the key
        // is left out.
        if(this.setTargetPos()){
        compound.func_74783_a("targetPos", new int[] {targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p()});
        }
        compound.func_74768_a("eupu", this.getEUPU());
        compound.func_74757_a("linked", this.isLinked());
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        this.setCurrentEnergy(compound.func_74762_e("currentEnergy"));

        // A missing targetPos or linked key leaves that field as it was.
        if(compound.func_74764_b("targetPos")) {
            int[] targetArr = compound.func_74759_k("targetPos");

            this.targetPos = new BlockPos(targetArr[0], targetArr[1], targetArr[2]);
        }

        this.setEUPU(compound.func_74762_e("eupu"));
        if(compound.func_74764_b("linked")) {
            this.setLinked(compound.func_74767_n("linked"));
        }
    }
}
