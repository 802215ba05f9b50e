/*
 * Loads a mod class the way FML would, then prints what it put into the game's shared static
 * registries. main picks the side from its first argument. load creates the mod, fills its
 * annotated static fields and sends the pre-init, init and post-init events in that order. print
 * then reads back the registries those handlers filled: items, tile entities, recipes, smelting,
 * world generators, GUI handlers, event listeners and packet channels, plus item models and
 * creative tabs on a client.
 */
package example;

import WelvaVia.WelvaVia;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Example start: plays FML's part in loading the mod into the stand-in host (stubs/), then prints
 * what the mod registered. Run with "client" (the default) or "server" for a dedicated server.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        // Any first argument other than exactly "server" counts as a client, so "Server" or
        // "client2" still load the client side.
        boolean client = args.length == 0 || !args[0].equals("server");
        load(WelvaVia.class, client);
        print(client);
    }

    /**
     * Makes the mod's instance and puts it in its @Mod.Instance field, fills its @SidedProxy field
     * with the side's class, then calls its @Mod.EventHandler methods with the three loading events.
     */
    public static Object load(Class<?> modClass, boolean client) throws Exception {
        // A Minecraft object is made only on a client, before the mod class is instantiated; print
        // later reaches item models through Minecraft.func_71410_x() on that side only.
        if (client) new Minecraft();
        // newInstance needs a public no-argument constructor; the object made here, not one built
        // by a static initializer, is put into the @Mod.Instance field and receives every handler
        // call.
        Object mod = modClass.newInstance();
        // getFields lists only public fields, inherited ones included; field.set(null, ...)
        // expects each annotated field to be static, since a null target for an instance field
        // throws.
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // The proxy class is looked up by the name given in the annotation and built with its
            // no-argument constructor; a name that does not resolve fails here with
            // ClassNotFoundException.
            if (proxy != null) field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        // Events go out in FML's order, so each phase's handlers see everything registered by the
        // phase before it.
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                // getMethods sees only public methods, and a handler is matched by the exact class
                // of its first parameter, so one declared with a supertype of the event is not
                // called.
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }

    /**
     * Reads only static registries, so it reports whatever the three load phases left there; the
     * flag only picks the side line and adds the client-only sections.
     */
    private static void print(boolean client) {
        System.out.println("Loaded on a " + (client ? "client" : "dedicated server"));
        for (Map.Entry<String, Item> item : Item.itemRegistry.entrySet()) {
            // Entries in the game's own namespace are skipped so only names the mod added are
            // printed.
            if (!item.getKey().startsWith("minecraft:")) {
                System.out.println((item.getValue() instanceof ItemBlock ? "Block " : "Item ") + item.getKey() + " = " + item.getValue().func_77658_a());
            }
        }
        System.out.println("Tile entities: " + TileEntity.nameToClassMap);
        for (ShapedRecipes recipe : GameRegistry.recipes) {
            StringBuilder grid = new StringBuilder();
            // One token per grid cell, a dash for an empty cell, so a 3x3 recipe prints nine
            // tokens.
            for (ItemStack cell : recipe.recipeItems) grid.append(cell == null ? "-" : cell.func_77973_b().func_77658_a()).append(' ');
            System.out.println("Recipe " + recipe.recipeOutput + " (" + recipe.recipeWidth + "x" + recipe.recipeHeight + "): " + grid);
        }
        for (Map.Entry<ItemStack, ItemStack> smelting : GameRegistry.smeltingList.entrySet()) {
            // Each input's experience is looked up in experienceList by that same input stack.
            System.out.println("Smelting " + smelting.getKey() + " -> " + smelting.getValue() + ", " + GameRegistry.experienceList.get(smelting.getKey()) + " xp");
        }
        System.out.println("World generators: " + GameRegistry.worldGenerators);
        System.out.println("GUI handlers: " + NetworkRegistry.INSTANCE.guiHandlers.values());
        // Only the second element of each listener record is printed.
        for (Object[] listener : MinecraftForge.EVENT_BUS.listeners) System.out.println("Event handler: " + listener[1]);
        for (String channel : NetworkRegistry.INSTANCE.channels.keySet()) {
            System.out.println("Packet channel " + channel + ", to the client: " + NetworkRegistry.INSTANCE.channels.get(channel).clientHandlers.keySet());
        }
        // Item models and creative tabs are client-only, so they are read only when load ran with
        // the client flag.
        if (client) {
            System.out.println("Item models: " + Minecraft.func_71410_x().func_175599_af().func_175037_a().models.values());
            for (CreativeTabs tab : CreativeTabs.creativeTabArray) System.out.println("Creative tab " + tab.tabLabel + ", icon " + tab.func_78016_d().func_77658_a());
        }
    }
}
