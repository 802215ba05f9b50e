package WelvaVia;

import WelvaVia.block.CrystallineBlock;
import WelvaVia.events.PlayerEventHandler;
import WelvaVia.init.OreGeneration;
import WelvaVia.init.WBBlocks;
import WelvaVia.init.WBItems;
import WelvaVia.init.craftingRecipes;
import WelvaVia.network.PacketDispatcher;
import WelvaVia.proxy.CommonProxy;
import WelvaVia.tileentity.TileEntities;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The version range is closed around one release, so FML will not load this mod on any other game
 * version.
 */
@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.VERSION, acceptedMinecraftVersions = "[1.8.9]")//The main class for Wonder Tools
public class WelvaVia {
    /**
     * FML fills this field, using the client class on a client and CommonProxy on a dedicated
     * server, so it stays null until loading begins.
     */
    @SidedProxy(
            clientSide = Reference.CLIENT_PROXY_CLASS,
            serverSide = Reference.SERVER_PROXY_CLASS
    )
    public static CommonProxy proxy;//Enables each side to load specific data.

    @Mod.Instance
    public static WelvaVia instance = new WelvaVia();//The mod instance used by FML.

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {//Calls in all Block, Item, and TileEntity Objects.

        // Blocks, items and tile entities are registered in preInit so that init can use them in
        // recipes, drops and world generation.
        WBBlocks.init();//Calls in and initializes the Blocks for Wonder Tools.
        WBItems.init();//Calls in and initializes the Items for Wonder Tools.
        TileEntities.init();//Calls in and initializes the TileEntities for Wonder Tools.

        PacketDispatcher.registerPackets();//Calls in the packet dispatcher to allow communication between clients and servers.
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {//Class used when initializing the mod
        proxy.registerRenders();//Registers Renders.
        proxy.initial();//Runs the side specific initialization.

        // setDrops copies the WBItems fields, so it must run after WBItems.init in preInit; until
        // then getDrops has no table to index.
        CrystallineBlock.setDrops();//Initializes the drops for the Crystalline Blocks.

        GameRegistry.registerWorldGenerator(new OreGeneration(), 0);//Registers the world generation for Ores.

        craftingRecipes.init();//Registers the Crafting Recipes for Wonder Tools.

       MinecraftForge.EVENT_BUS.register(new PlayerEventHandler());//Registers the Player Event Handler.

    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event){

    }

    /**
     * The icon is only fetched when the tab is drawn, so tunneler may still be null when this
     * static field is built.
     */
    public static CreativeTabs welvaVia = new CreativeTabs("tab_creative_tools") {
        @Override
        public Item func_78016_d(){
            return WBItems.tunneler;
        }//Creates a Creative Mode Tab for the Energy Tools of Wonder Tools.
    };
}
