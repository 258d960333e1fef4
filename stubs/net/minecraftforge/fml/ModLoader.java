// Stand-in of Forge's loader, and the start: constructs a @Mod class, registers its nested
// @EventBusSubscriber classes on the mod bus and posts registration and the setup events.
package net.minecraftforge.fml;

import com.example.spidermanmod.ExampleMod;
import java.util.ArrayList;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static IEventBus load(Class<?> mod) throws ReflectiveOperationException {
        IEventBus bus = new IEventBus();
        mod.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(bus));
        for (Class<?> nested : mod.getClasses()) {
            // Registers nested subscribers whatever their bus or Dist says; Forge checks both.
            if (nested.isAnnotationPresent(Mod.EventBusSubscriber.class)) bus.register(nested);
        }
        bus.post(new RegisterEvent());
        bus.post(new FMLCommonSetupEvent());
        // Posted always; Forge posts it only on a client.
        bus.post(new FMLClientSetupEvent());
        return bus;
    }
    public static void main(String[] args) throws ReflectiveOperationException {
        IEventBus bus = load(ExampleMod.class);
        BuildCreativeModeTabContentsEvent combat = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_, new ArrayList<>());
        bus.post(combat);
        System.out.println("Combat tab: " + combat.items());
        System.out.println("Spider tab: " + ExampleMod.SPIDER_TAB.get().displayItems());
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }
}
