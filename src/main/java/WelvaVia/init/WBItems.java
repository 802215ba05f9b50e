/*
 * Builds the items declared here, stores each in a public static field and registers it through
 * registerItem, which names it in GameRegistry and queues it for RegisterRenders. The items form
 * tiered families of energy crystals, capsules, EO storage, conductor modules and inventory
 * modules, plus the tunneler parts and a cache item. The fields stay null until init runs, so
 * craftingRecipes.init, which builds ItemStacks from them, has to come afterwards.
 * WelvaVia.welvaVia must already be set because the tunneler items read it.
 */
package WelvaVia.init;

import WelvaVia.WelvaVia;
import WelvaVia.init.WBitems.ConductorModule;
import WelvaVia.init.WBitems.CordeCache;
import WelvaVia.init.WBitems.EOItem;
import WelvaVia.init.WBitems.EnergyCapsule;
import WelvaVia.init.WBitems.EnergyCrystal;
import WelvaVia.init.WBitems.GuiItems.ItemTunneler;
import WelvaVia.init.WBitems.InventoryModule;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class WBItems {

    // Items
    public static Item shatteredEnergyCrystal;
    /**
     * Crystal tiers, whose first EnergyCrystal argument runs 0, 0, 375, 750, 2000, 15000 and 75000
     * from shattered to divine.
     */
    public static Item unchargedEnergyCrystal;
    public static Item halfChargedEnergyCrystal;
    public static Item chargedEnergyCrystal;
    public static Item exceptionallyChargedEnergyCrystal;
    public static Item superchargedEnergyCrystal;
    public static Item divineEnergyCrystal;

    /**
     * The capacities passed to EnergyCapsule grow about five-fold per tier: 5000, 25000, 125000,
     * 600000 and 3000000.
     */
    public static Item T5KCapsule;
    public static Item T25KCapsule;
    public static Item T125KCapsule;
    public static Item T600KCapsule;
    public static Item T3MCapsule;

    /**
     * The second EOItem argument runs 10, 50, 250, 1250, 5000 and 10000 alongside the first.
     */
    public static Item EO25KStorage;
    public static Item EO125KStorage;
    public static Item EO600KStorage;
    public static Item EO3MStorage;
    public static Item EO15MStorage;
    public static Item EO75MStorage;

    /**
     * ConductorModule receives 1, 2, 4, 8 and 16, doubling with each tier.
     */
    public static Item UniConductor;
    public static Item BiConductor;
    public static Item QuadConductor;
    public static Item OctoConductor;
    public static Item SedenConductor;

    /**
     * InventoryModule receives its tier number, 1 to 8, directly.
     */
    public static Item T1InventoryModule;
    public static Item T2InventoryModule;
    public static Item T3InventoryModule;
    public static Item T4InventoryModule;
    public static Item T5InventoryModule;
    public static Item T6InventoryModule;
    public static Item T7InventoryModule;
    public static Item T8InventoryModule;

    /**
     * The handle and head are plain Item instances that serve as crafting inputs for tunneler in
     * craftingRecipes.
     */
    public static Item tunneler_handle;
    public static Item tunneler_head;
    public static Item tunneler;

    public static Item cordeCache;

    public static void init(){
        // Each item is named before registerItem runs, because registerItem reads func_77658_a to
        // build the registry name.
        shatteredEnergyCrystal = (new EnergyCrystal(0,0)).func_77655_b("shattered_energy_crystal");
        registerItem(shatteredEnergyCrystal);
        unchargedEnergyCrystal = (new EnergyCrystal(0,1)).func_77655_b("uncharged_energy_crystal");
        registerItem(unchargedEnergyCrystal);
        halfChargedEnergyCrystal = (new EnergyCrystal(375,0)).func_77655_b("half_charged_energy_crystal");
        registerItem(halfChargedEnergyCrystal);
        chargedEnergyCrystal = (new EnergyCrystal(750,2)).func_77655_b("charged_energy_crystal");
        registerItem(chargedEnergyCrystal);
        exceptionallyChargedEnergyCrystal = (new EnergyCrystal(2000,3)).func_77655_b("exceptionally_charged_energy_crystal");
        registerItem(exceptionallyChargedEnergyCrystal);
        superchargedEnergyCrystal = (new EnergyCrystal(15000,4)).func_77655_b("super_charged_energy_crystal");
        registerItem(superchargedEnergyCrystal);
        divineEnergyCrystal = (new EnergyCrystal(75000,5)).func_77655_b("divine_energy_crystal");
        registerItem(divineEnergyCrystal);

        T5KCapsule = (new EnergyCapsule(5000)).func_77655_b("T5KCapsule");
        registerItem(T5KCapsule);
        T25KCapsule = (new EnergyCapsule(25000)).func_77655_b("T25KCapsule");
        registerItem(T25KCapsule);
        T125KCapsule = (new EnergyCapsule(125000)).func_77655_b("T125KCapsule");
        registerItem(T125KCapsule);
        T600KCapsule = (new EnergyCapsule(600000)).func_77655_b("T600KCapsule");
        registerItem(T600KCapsule);
        T3MCapsule = (new EnergyCapsule(3000000)).func_77655_b("T3MCapsule");
        registerItem(T3MCapsule);


        // EOItem takes its name through the constructor, so these six skip func_77655_b, while
        // registerItem still reads func_77658_a from them.
        EO25KStorage = (new EOItem(25000,10,"EO25K_Storage"));
        registerItem(EO25KStorage);
        EO125KStorage = (new EOItem(125000,50,"EO125K_Storage"));
        registerItem(EO125KStorage);
        EO600KStorage = (new EOItem(600000,250,"EO600K_Storage"));
        registerItem(EO600KStorage);
        EO3MStorage = (new EOItem(3000000,1250,"EO3M_Storage"));
        registerItem(EO3MStorage);
        EO15MStorage = (new EOItem(15000000,5000,"EO15M_Storage"));
        registerItem(EO15MStorage);
        EO75MStorage = (new EOItem(75000000,10000,"EO75M_Storage"));
        registerItem(EO75MStorage);

        UniConductor = (new ConductorModule(1)).func_77655_b("Uni_Conductor");
        registerItem(UniConductor);
        BiConductor = (new ConductorModule(2)).func_77655_b("Bi_Conductor");
        registerItem(BiConductor);
        QuadConductor = (new ConductorModule(4)).func_77655_b("Quad_Conductor");
        registerItem(QuadConductor);
        OctoConductor = (new ConductorModule(8)).func_77655_b("Octo_Conductor");
        registerItem(OctoConductor);
        SedenConductor = (new ConductorModule(16)).func_77655_b("Seden_Conductor");
        registerItem(SedenConductor);

        T1InventoryModule = (new InventoryModule(1)).func_77655_b("T1_inventory_module");
        registerItem(T1InventoryModule);
        T2InventoryModule = (new InventoryModule(2)).func_77655_b("T2_inventory_module");
        registerItem(T2InventoryModule);
        T3InventoryModule = (new InventoryModule(3)).func_77655_b("T3_inventory_module");
        registerItem(T3InventoryModule);
        T4InventoryModule = (new InventoryModule(4)).func_77655_b("T4_inventory_module");
        registerItem(T4InventoryModule);
        T5InventoryModule = (new InventoryModule(5)).func_77655_b("T5_inventory_module");
        registerItem(T5InventoryModule);
        T6InventoryModule = (new InventoryModule(6)).func_77655_b("T6_inventory_module");
        registerItem(T6InventoryModule);
        T7InventoryModule = (new InventoryModule(7)).func_77655_b("T7_inventory_module");
        registerItem(T7InventoryModule);
        T8InventoryModule = (new InventoryModule(8)).func_77655_b("T8_inventory_module");
        registerItem(T8InventoryModule);

        // These three items are the only ones here given WelvaVia.welvaVia through func_77637_a,
        // so that value must be set before init.
        tunneler_handle = (new Item()).func_77655_b("tunneler_handle").func_77637_a(WelvaVia.welvaVia);
        registerItem(tunneler_handle);
        tunneler_head = (new Item()).func_77655_b("tunneler_head").func_77637_a(WelvaVia.welvaVia);
        registerItem(tunneler_head);
        tunneler = (new ItemTunneler()).func_77655_b("tunneler").func_77637_a(WelvaVia.welvaVia);
        registerItem(tunneler);

        cordeCache = (new CordeCache()).func_77655_b("corde_cache");
        registerItem(cordeCache);
    }

    public static void registerItem(Item item){
        // The registry name is the unlocalized name with its first five characters removed. Two
        // items whose names match after that cut would register under the same name, and a name
        // shorter than five characters makes substring throw StringIndexOutOfBoundsException.
        GameRegistry.registerItem(item,item.func_77658_a().substring(5));
        // Queuing here means the item gets a model only if RegisterRenders.registerRender runs
        // after init.
        RegisterRenders.addRender(item);
    }
}
