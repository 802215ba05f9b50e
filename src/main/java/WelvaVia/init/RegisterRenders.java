/*
 * Collects items during registration and later binds each collected item, at metadata 0, to an
 * "inventory" model named after it.
 */
package WelvaVia.init;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class RegisterRenders {

    public static List<Item> registerList = new ArrayList<Item>(200);

    public static void registerRender(){
        Iterator<Item> listIter = registerList.iterator();
        Item item;
        while (listIter.hasNext()){
            item = listIter.next();
            // substring(5) keeps the part after the first five characters, so an item named
            // "item.tunneler" would get the model "et:tunneler".
            Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, 0, new ModelResourceLocation("et:"+item.func_77658_a().substring(5),"inventory"));
            // Each entry is removed once bound, so a later call only binds items queued since the
            // previous call.
            listIter.remove();
        }
    }

    public static void addRender(Block block){
        registerList.add(Item.func_150898_a(block));
    }

    public static void addRender(Item item){
        registerList.add(item);
    }
}
