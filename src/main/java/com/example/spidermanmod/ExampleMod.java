/*
 * Registers one web block, one web-shooter item and one creative tab through three deferred
 * registers. The constructor attaches those registers to the mod event bus and adds listeners on
 * both buses. It also writes the blockstate and model JSON files for the block into the working
 * tree. The web shooter is placed in its own tab and also in CreativeModeTabs.f_256797_ during tab
 * building.
 */
package com.example.spidermanmod;

import com.mojang.logging.LogUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WebBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(ExampleMod.MODID)
public class ExampleMod {
    public static final String MODID = "spidermanmod";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The three registers are static and take their entries when the class loads, but the entries
     * are only created once the constructor attaches each register to the mod event bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
            DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * Built as a WebBlock from the properties of Blocks.f_50033_; WebShooterItem sets this block's
     * default state where a shot lands on a block.
     */
    public static final RegistryObject<Block> SPIDER_WEB = BLOCKS.register("spider_web",
            () -> new WebBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50033_)) {
                @Override
                public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
                    if (!(entity instanceof Player)) {
                        super.m_7892_(state, level, pos, entity);
                    }
                }
            });

    public static final RegistryObject<Item> WEB_SHOOTER = ITEMS.register("web_shooter",
            () -> new WebShooterItem(new Item.Properties().m_41487_(1)));

    /**
     * The icon and display-item lambdas call WEB_SHOOTER.get() only when the tab is built, after
     * registration has filled it; withTabsBefore orders this tab relative to
     * CreativeModeTabs.f_256797_.
     */
    public static final RegistryObject<CreativeModeTab> SPIDER_TAB = CREATIVE_MODE_TABS.register("spider_tab", () ->
            CreativeModeTab.builder()
                    .withTabsBefore(CreativeModeTabs.f_256797_)
                    .m_257737_(() -> WEB_SHOOTER.get().m_7968_())
                    .m_257501_((parameters, output) -> output.m_246326_(WEB_SHOOTER.get()))
                    .m_257652_());

    public ExampleMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // Each register must be attached to the mod bus here, during construction, for its block,
        // item or tab to be created.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        // Registering this instance on the game bus wires the @SubscribeEvent method
        // onServerStarting, while commonSetup and addCreative go on the mod bus.
        MinecraftForge.EVENT_BUS.register(this);
        modEventBus.addListener(this::addCreative);

        // File generation runs synchronously inside the constructor, once per construction.
        autoGenerateTextures();
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Spider-Man Mod Loaded successfully!");
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The item is added here as well as in SPIDER_TAB, so it shows up in two tabs.
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(WEB_SHOOTER);
        }
    }

    /**
     * Paths are relative to the working directory. A file that already exists is never
     * overwritten. Any failure is only logged, and loading continues.
     * Nothing is written unless src/main/resources exists.
     */
    private void autoGenerateTextures() {
        try {
            if (!Files.isDirectory(Paths.get("src/main/resources"))) return;
            Path statePath = Paths.get("src/main/resources/assets/spidermanmod/blockstates/spider_web.json");
            if (!Files.exists(statePath)) {
                // Parent folders are created first because Files.write does not create missing
                // directories.
                Files.createDirectories(statePath.getParent());
                // The blockstate points its only variant at the model
                // spidermanmod:block/spider_web, which is the file written next.
                String stateJson = "{ \"variants\": { \"\": { \"model\": \"spidermanmod:block/spider_web\" } } }";
                Files.write(statePath, stateJson.getBytes(StandardCharsets.UTF_8));
            }

            Path modelPath = Paths.get("src/main/resources/assets/spidermanmod/models/block/spider_web.json");
            if (!Files.exists(modelPath)) {
                Files.createDirectories(modelPath.getParent());
                // The model takes minecraft:block/cross as its parent and fills the cross texture
                // with minecraft:block/cobweb, so no texture file of the mod's own is needed.
                String modelJson = "{ \"parent\": \"minecraft:block/cross\", \"textures\": { \"cross\": \"minecraft:block/cobweb\"} }";
                Files.write(modelPath, modelJson.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Only the exception message is logged, without the stack trace; if the first file was
            // written and the second failed, the first file stays on disk.
            LOGGER.error("Не удалось сгенерировать текстуры: " + e.getMessage());
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    /**
     * Subscribes on the mod bus for the client side only; onClientSetup has an empty body.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }
    }
}
