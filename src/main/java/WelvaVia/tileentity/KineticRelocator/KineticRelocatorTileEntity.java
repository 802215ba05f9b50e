package WelvaVia.tileentity.KineticRelocator;

import WelvaVia.init.WBitems.EOItem;
import WelvaVia.init.WBitems.EnergyCapsule;
import WelvaVia.init.WBitems.EnergyCrystal;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ITickable;

/**
 * Slots: 0–3 energy crystals, 4 the EO item, 5 the energy capsule. Energy flows from crystals to
 * the buffer, then to the EO item, then to the capsule.
 */
public class KineticRelocatorTileEntity extends TileEntity implements IInventory, ITickable
{
	public ItemStack[] inventory;
	private String customName;
	private final int inventorySize = 6;							//Number of slots
	/**
	 * Crystal energy not yet moved into the EO item, saved under its own key.
	 */
	private int EnergyCrystalCharge = 0;							//Energy stored in the TileEntity
	private int EOChargeRate = 0;
	/**
	 * EO and capsule charges are cached here and written back into the items' tags. Each is
	 * loaded from its tag when its item is put in, and reloaded whenever its cache is 0.
	 */
	private int  EOCharge;
	private int EOCapacity;
	private int CapsuleCharge = 0;
	private int CapsuleCapacity = 0;
	private int tick = 0;
	
	public KineticRelocatorTileEntity() {
		 inventory = new ItemStack[func_70302_i_()]; //creates inventory array
	}
	
    @Override
    public void func_73660_a() { //Update TE method
    	// Nothing runs without an EO item in slot 4. This check also loads the item's rate,
    	// capacity and charge.
    	if(isHalfBaked())
    	{
			 PrepareTileEntityCharge(); //Does as it claims, prepares the TE before charging the item
		
			// Capsule charging waits while the buffer has energy and the EO item has room, so the
			// EO item fills first.
			if(isBaked()) //Method ensures the TE and the item is set up to handle charging both "bars"
			{
				 chargeEnergyCapsule();
			}
			 chargeEOItem();
			
			// Resets once tick reaches 40,000,000, so it never overflows.
			if(tick / 40000000 == 1) {
				tick = 0;
			}
			tick++;
		}
    }
    
    /**
     * Takes at most one crystal per input slot per tick, and only while the buffer is at most
     * twice the rate and within capacity. A crystal is taken only if its charge still fits in the
     * EO item, e.g. capacity 1000, charge 900 and crystals of 50: two are taken, a third is not.
     */
    public void PrepareTileEntityCharge() {

		int tempEOCharge = EOCharge; //stored value, tracks how much energy the item would hold after taking the crystals
		if(EnergyCrystalCharge <= EOCapacity && EnergyCrystalCharge <= (EOChargeRate * 2))
		{
			for(int i = 0; i < 4; i++) //Loops through all four input slots
				if(this.inventory[i] != null && this.inventory[i].func_77973_b() instanceof EnergyCrystal && (((EnergyCrystal) this.inventory[i].func_77973_b()).getCharge()) + tempEOCharge <= EOCapacity)//checks if the item is an energy crystal and if the EO item has room
				{
					EnergyCrystalCharge += ((EnergyCrystal) this.inventory[i].func_77973_b()).getCharge(); //Fills up ECTE charge by value in the energy crystal
					tempEOCharge += ((EnergyCrystal) this.inventory[i].func_77973_b()).getCharge(); //Just updates value as expected by charging EO item
					this.inventory[i].field_77994_a--; //Consumes one crystal
					if(this.inventory[i].field_77994_a == 0) //sets item to null if it was the final Energy Crystal
						this.inventory[i] = null;
				}
		}
	}
    
    public int getEOCharge(){
    	return EOCharge;
    }
    
    public void chargeEOItem() {
    	if(EnergyCrystalCharge == 0)
    	{
    		return; //Drop out, no need to go further
    	}
	    // Slot 4 is never null here because this runs only after isHalfBaked found the EO item.
	    // When the item is full, its tag is rewritten only if it disagrees with the cache.
	    if (EOCharge >= EOCapacity)
	    {
	    	if(EOCharge != inventory[4].func_77978_p().func_74762_e("currentEnergy"))
	    	{
	    		saveEnergyStorage();
	    	}
	    	return;
	    } 
	    if (EOCharge == 0) //If store is empty, sync up with the item's stored energy
	    {
	    	EOCharge = inventory[4].func_77978_p().func_74762_e("currentEnergy");
    	}

    	int amountLeft = EnergyCrystalCharge;
    	// Per tick with rate r: if room and buffer both exceed 2r, 2r moves. If room is at most 2r,
    	// the smaller of room and buffer moves. Otherwise the whole buffer moves. With r = 5: room
    	// 100 and buffer 30 moves 10, room 6 moves 6, room 100 and buffer 8 moves 8.
    	if((EOCapacity - EOCharge) > (EOChargeRate * 2) && (EnergyCrystalCharge - (EOChargeRate * 2)) > 0)
    	{
    		EOCharge += (EOChargeRate * 2);
    		EnergyCrystalCharge -= (EOChargeRate * 2);
    		saveEnergyStorage();
    	} else if((EOCapacity - EOCharge) <= (EOChargeRate * 2)) //if amount left in EO is at most twice the charge rate
    	{
    		amountLeft = EOCapacity - EOCharge; //amount left becomes the value which fits perfectly into the item
    		if(EnergyCrystalCharge - amountLeft < 0) //if TE is less than what it takes to fill the item
    		{
    			amountLeft = EnergyCrystalCharge; //then use up the remainder of the TE charge
    		}
    		EOCharge += amountLeft;
    		EnergyCrystalCharge -= amountLeft;
    		
    		saveEnergyStorage();
    	} else if(EOCharge < EOCapacity)
    	{
    		if(EnergyCrystalCharge - amountLeft < 0)
    		{
    			amountLeft = EnergyCrystalCharge;
    		}
    		EOCharge += amountLeft;
    		EnergyCrystalCharge -= amountLeft;
    		
    		saveEnergyStorage();
    	}
    }
    
    /**
     * Runs only when isBaked is true, so slot 5 holds an item and the EO item has charge. Moves at
     * most the plain rate per tick.
     */
    public void chargeEnergyCapsule() {
    	//Load the capsule's stored charge
    	if(CapsuleCharge == 0)
    	{
    		// A zero cache reloads the charge from the capsule's tag, which is ensured first.
    		inventory[5].func_77982_d(((EnergyCapsule) inventory[5].func_77973_b()).GetTagCompound(inventory[5]));
    		CapsuleCharge = inventory[5].func_77978_p().func_74762_e("currentEnergy");
		}
    	
    	int amountLeft = EOChargeRate;
    	if((CapsuleCapacity - CapsuleCharge) > EOChargeRate && (EOCharge - EOChargeRate) >= 0)
    	{
    		CapsuleCharge += EOChargeRate;
    		EOCharge -= EOChargeRate;
    		saveEnergyCapsule();
    		saveEnergyStorage();
    	} else if((CapsuleCapacity - CapsuleCharge) < EOChargeRate) //if room left in the capsule is less than the charge rate
    	{
    		amountLeft = CapsuleCapacity - CapsuleCharge; //amount left becomes the value which fits perfectly into the capsule
    		if(EOCharge - amountLeft < 0) //if the EO item holds less than what it takes to fill the capsule
    		{
    			amountLeft = EOCharge; //then use up the remainder of the EO charge
    		}
    		CapsuleCharge += amountLeft;
    		EOCharge -= amountLeft;
    		
    		saveEnergyCapsule();
    		saveEnergyStorage();
    	} else if(CapsuleCharge < CapsuleCapacity)
    	{
    		if(EOCharge - amountLeft < 0)
    		{
    			amountLeft = EOCharge;
    		}
    		CapsuleCharge += amountLeft;
    		EOCharge -= amountLeft;
    		
    		saveEnergyCapsule();
    		saveEnergyStorage();
    	}
    		
    	if(EOCharge <= 0)
    	{
    		saveEnergyStorage();
    	}
    }
    
    public void saveEnergyCapsule() {
    	if(inventory[5] != null && inventory[5].func_77973_b() instanceof EnergyCapsule) {
    		EnergyCapsule.saveCurrentEnergy(inventory[5], CapsuleCharge);
        }    
    }
    
    public void saveEnergyStorage() {
    	if(inventory[4] != null && inventory[4].func_77973_b() instanceof EOItem) { //If item exists and has correct variables
    		// The EO item's charge is written with the capsule's save helper.
    		EnergyCapsule.saveCurrentEnergy(inventory[4], EOCharge); //Save current charge to item
    	}
    }
    
    public boolean isHalfBaked() {
    	if(inventory[4] != null && inventory[4].func_77973_b() instanceof EOItem) {
    		// An EO item without a tag gets one before currentEnergy is read below.
    		if(!inventory[4].func_77942_o())
        	{
    			inventory[4].func_77982_d(((EOItem) inventory[4].func_77973_b()).GetTagCompound(inventory[4]));
        	}
    		EOChargeRate = ((EOItem) inventory[4].func_77973_b()).getEnergyChargeRate();
    		EOCapacity = ((EOItem) inventory[4].func_77973_b()).getEnergyCapacity();
    		if(EOCharge == 0) {
    			EOCharge = inventory[4].func_77978_p().func_74762_e("currentEnergy");
    		}
    		return true;
    	} else if(EOCapacity != 0 && EOCharge != 0 && EOChargeRate != 0) {
    		EOCapacity = 0;
			EOCharge = 0;
			EOChargeRate = 0;
			EnergyCrystalCharge = 0;
			this.func_70296_d();
    		return false;
    	}
    	return false;
    }
    
    public boolean isBaked(){
    	if(EnergyCrystalCharge > 0 && EOCharge < EOCapacity)
    	{
    		return false;
    	}else if (inventory[5] == null && !(CapsuleCapacity == 0 && CapsuleCharge == 0))
		{
			CapsuleCapacity = 0;
			CapsuleCharge = 0;
			tick = 0;
			this.func_70296_d();
			return false;
		} else if(inventory[5] == null)
    	{
    		return false;
    	}
    	// Capacity is reread from the capsule item every tick.
    	CapsuleCapacity = ((EnergyCapsule) inventory[5].func_77973_b()).capacity;
    	if(EOCharge <= 0)
    	{
    		return false;
    	}
    	if(CapsuleCharge >= CapsuleCapacity)
    	{
    		return false;
    	}
    	return true;
    }

    public int getEOItemChargeRate() {
		if (inventory[4] == null) {
			return 0;
		} else {
			return ((EOItem) inventory[4].func_77973_b()).getEnergyChargeRate();
		}
	}
    
    //Initial boolean and method set up to initiate the name to check and display, also to save
    public String getCustomName() {
    	return customName;
    }
    
    public void setCustomName(String customName) {
    	this.customName = customName;
    }
    
    @Override
    public boolean func_145818_k_() {
    	return customName != null && !customName.equals("");
    }
    
    @Override
    public IChatComponent func_145748_c_() {
		return this.func_145818_k_() ? new ChatComponentText(this.getCustomName()) : new ChatComponentTranslation(this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c().func_149739_a() + ".name", new Object[0]);
	}

    @Override
    public int func_70302_i_() { //Sets inventory size, see variables above
    	return inventorySize;
    }
    
    @Override
    public ItemStack func_70301_a(int index) {
        if((index < 0) || (index >= func_70302_i_())) { //Bounds check on the slot index
            return null;
        } else {
        	return inventory[index];
        }
    }
    
    @Override
    public ItemStack func_70298_a(int index, int count) { //Removes up to count items from a slot
        if(func_70301_a(index) != null) {
            if(this.func_70301_a(index).field_77994_a <= count) { //The whole stack is taken
                ItemStack itemstack = func_70301_a(index);
                func_70299_a(index, null); //Empty the slot
                func_70296_d();
                return itemstack;
            } else { //else, only part of the stack is taken
                ItemStack itemstack = func_70301_a(index).func_77979_a(count); //splits off count items, the rest stays in the slot
                if(this.func_70301_a(index).field_77994_a <= 0) {
                    func_70299_a(index, null);
                } else {
                    func_70299_a(index, this.func_70301_a(index));
                }
                func_70296_d(); //issuing updates!
                return itemstack;
            }
        }
        return null;
    }
    
    @Override
    public ItemStack func_70304_b(int index) {
        ItemStack stack = func_70301_a(index);
        func_70299_a(index, null);
        return stack;
    }
    
    @Override
    public void func_70299_a(int index, ItemStack stack) { //slots 0 to 3 are crystal inputs, 4 the EO item, 5 the capsule
        if(index < 0 || index >= this.func_70302_i_()) {
            return;
        }
        // Stacks above 64 are cut to 64, and an empty stack clears the slot. Out-of-range indices
        // are ignored, which also drops bad slot bytes on load.
        if(stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }
        if(stack != null && stack.field_77994_a == 0)
            stack = null;
        
        this.inventory[index] = stack; //if nothing else has happened, accept the itemstack!
        // A new EO item or capsule brings its own charge into the cache.
        if(stack != null && (index == 4 || index == 5)) {
            int charge = stack.func_77942_o() ? stack.func_77978_p().func_74762_e("currentEnergy") : 0;
            if(index == 4) EOCharge = charge; else CapsuleCharge = charge;
        }
        this.func_70296_d(); //alert the world
    }
    
    @Override
    public int func_70297_j_() { //Max stacksize
        return 64;
    }
    
    @Override
    public boolean func_70300_a(EntityPlayer player) { //the TE still exists here and the player is within 8 blocks
        // A squared distance of 64 means within 8 blocks of the block centre.
        return this.field_145850_b.func_175625_s(this.func_174877_v()) == this && player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64;
    }
    
    @Override
    public void func_174889_b(EntityPlayer player) {} // when a player opens the GUI
    
    @Override
    public void func_174886_c(EntityPlayer player) {} // when a player closes the GUI
    
    @Override
    public boolean func_94041_b(int index, ItemStack stack) { // if the stack is legal
        // A null stack is checked as a placeholder item that is none of the three types, so null
        // is never accepted.
        Item item = stack != null ? stack.func_77973_b() : Items.field_151082_bd; //placeholder item when the stack is null
        if((index < 4) && (item instanceof EnergyCrystal))
        	return true;
        if((index == 4) && (item instanceof EOItem))
        	return true;
        if((index == 5) && (item instanceof EnergyCapsule))
        	return true;
        return false; //else not legal
    }
    
    @Override
    public int func_174887_a_(int id)
    {
        // Ids 0–3 are shared with the container's sync. The field count below must stay 4.
        switch (id) {
            case 0: return EnergyCrystalCharge;
            case 1: return EOChargeRate;
            case 2: return EOCharge;
            case 3: return CapsuleCharge;
	        default:return 0;
        }
    }
    
    @Override
    public void func_174885_b(int id, int value)
    {
        switch (id) {
        	case 0: this.EnergyCrystalCharge = value; break;
        	case 1: this.EOChargeRate = value; break;
        	case 2: this.EOCharge = value; break;
        	case 3: this.CapsuleCharge = value; break;
        }
    }
    
    @Override
    public int func_174890_g()
    {
        return 4;
    }
    
    @Override
    public void func_174888_l()
    {
        for (int i = 0; i < this.func_70302_i_(); ++i) {
            this.func_70299_a(i, null);
        }
    }
    
    @Override
    public void func_145841_b(NBTTagCompound compound)
    {
        super.func_145841_b(compound);
        
    	NBTTagList items = new NBTTagList();
        
        for(int i = 0; i < func_70302_i_(); ++i) {
            if(this.func_70301_a(i) != null) {
                NBTTagCompound item = new NBTTagCompound();
                item.func_74774_a("Slot", (byte) i);
                this.func_70301_a(i).func_77955_b(item);
                items.func_74742_a(item);
            }
        }
        compound.func_74782_a("Items", items);
        
        compound.func_74768_a("tileEntityCharge", EnergyCrystalCharge);
        compound.func_74768_a("tileEntityChargeRate", EOChargeRate);
        // EO and capsule charges have no keys of their own. They are written into the held items'
        // currentEnergy entries, and only if that entry already exists.
        if(inventory[4] != null && inventory[4].func_77942_o() && (inventory[4].func_77978_p().func_74764_b("currentEnergy")))
        {
            inventory[4].func_77978_p().func_74768_a("currentEnergy", EOCharge);
        }
        
        if(inventory[5] != null && inventory[5].func_77942_o() && (inventory[5].func_77978_p().func_74764_b("currentEnergy")))
        {
        	inventory[5].func_77978_p().func_74768_a("currentEnergy", CapsuleCharge);
        }
        
        if(this.func_145818_k_()) {
        	compound.func_74778_a("CustomName", this.getCustomName());
        }
    }
    
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        
        NBTTagList items = compound.func_150295_c("Items", 10);
        
        for (int i = 0; i < items.func_74745_c(); ++i) {
            NBTTagCompound item = items.func_150305_b(i);
            int slot = item.func_74771_c("Slot");
            this.func_70299_a(slot, ItemStack.func_77949_a(item));
        }
        
        // Missing keys leave the fields unchanged.
        if (compound.func_74764_b("tileEntityCharge")) {
            this.EnergyCrystalCharge = compound.func_74762_e("tileEntityCharge");
        }
        
        if (compound.func_74764_b("tileEntityChargeRate")) {
            this.EOChargeRate = compound.func_74762_e("tileEntityChargeRate");
        }
        
        if(compound.func_150297_b( "CustomName", 8))
            this.setCustomName(compound.func_74779_i("CustomName"));
    }

	@Override
	public String func_70005_c_() {
		return null;
	}

	public int getEnergyCapsuleCharge() {
		return CapsuleCharge;
	}

	public int getEnergyCrystalCharge() {
		return EnergyCrystalCharge;
	}
}
