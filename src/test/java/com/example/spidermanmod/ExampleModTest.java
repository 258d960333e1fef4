package com.example.spidermanmod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

class ExampleModTest {
    static final Path STATE = Path.of("src/main/resources/assets/spidermanmod/blockstates/spider_web.json");
    static final Path MODEL = Path.of("src/main/resources/assets/spidermanmod/models/block/spider_web.json");
    static IEventBus modBus;
    static Item shooter;

    @BeforeAll
    static void load() throws Exception {
        Files.createDirectories(STATE.getParent());
        Files.writeString(STATE, "kept");
        Files.deleteIfExists(MODEL);
        modBus = ModLoader.load(ExampleMod.class);
        shooter = ExampleMod.WEB_SHOOTER.get();
    }

    @Test
    void writesMissingAssetsAndKeepsExistingOnes() throws Exception {
        assertEquals("kept", Files.readString(STATE));
        assertTrue(Files.readString(MODEL).contains("minecraft:block/cobweb"));
    }

    @Test
    void webShooterGoesToCombatTabAndSpiderTab() {
        assertEquals(List.of(shooter), tabContents(CreativeModeTabs.f_256797_));
        assertEquals(List.of(), tabContents(new ResourceKey<>("food")));
        assertEquals(List.of(shooter), ExampleMod.SPIDER_TAB.get().displayItems());
        assertSame(shooter, ExampleMod.SPIDER_TAB.get().icon.get().item());
    }

    static List<Item> tabContents(ResourceKey<CreativeModeTab> key) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key, new ArrayList<>());
        modBus.post(event);
        return event.items();
    }
}
