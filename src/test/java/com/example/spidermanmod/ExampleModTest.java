/*
 * Loads the mod once through ModLoader after seeding one asset file and deleting another, then
 * checks asset writing, creative tab contents, how the web treats mobs and players, and what a
 * web-shooter shot does against a mob, a wall or empty air. World, player and mob are static and
 * shared by all tests, so shots leave blocks, motion and particle counts behind, and tests compare
 * against copies or differences where that matters.
 */
package com.example.spidermanmod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;

class ExampleModTest {
    static final Path STATE = Path.of("src/main/resources/assets/spidermanmod/blockstates/spider_web.json");
    static final Path MODEL = Path.of("src/main/resources/assets/spidermanmod/models/block/spider_web.json");
    static IEventBus modBus;
    static final ServerLevel world = new ServerLevel();
    static final Player player = new Player();
    static final LivingEntity mob = new LivingEntity();
    static Item shooter;

    @BeforeAll
    static void load() throws Exception {
        // Runs before ModLoader.load so the constructor meets an existing blockstate and a missing
        // model; the first test then sees that only the model was written.
        Files.createDirectories(STATE.getParent());
        Files.writeString(STATE, "kept");
        Files.deleteIfExists(MODEL);
        modBus = ModLoader.load(ExampleMod.class);
        // Read after load because a registry object gets its value only when RegisterEvent is
        // posted, and get() throws before that.
        shooter = ExampleMod.WEB_SHOOTER.get();
        world.blocks.put(new BlockPos(0, 1, 10), new Block(null).m_49966_());
        // Eyes sit at 0.9 × 1.8 = 1.62, so a shot along the default +Z look runs through the
        // wall's row (y 1 to 2) and reaches its north face at z 10.
        player.position = new Vec3(0.5, 0, 0.5);
        player.mainHand = shooter.m_7968_();
        // Its box spans z 5.2 to 5.8 and y 0 to 1.8, so it lies in the same shot's path before the
        // wall.
        mob.position = new Vec3(0.5, 0, 5.5);
    }

    @Test
    void writesMissingAssetsAndKeepsExistingOnes() throws Exception {
        assertEquals("kept", Files.readString(STATE));
        assertTrue(Files.readString(MODEL).contains("minecraft:block/cobweb"));
        assertNotNull(ExampleMod.class.getResource("/assets/spidermanmod/models/block/spider_web.json"));
        // With src moved away, building the mod again must leave no src directory behind.
        Files.move(Path.of("src"), Path.of("moved"));
        new ExampleMod(new FMLJavaModLoadingContext(new IEventBus()));
        assertFalse(Files.exists(Path.of("src")));
        Files.move(Path.of("moved"), Path.of("src"));
    }

    @Test
    void webShooterGoesToCombatTabAndSpiderTab() {
        assertEquals(List.of(shooter), tabContents(CreativeModeTabs.f_256797_));
        // A tab key the mod does not fill must come back empty.
        assertEquals(List.of(), tabContents(new ResourceKey<>("food")));
        assertEquals(List.of(shooter), ExampleMod.SPIDER_TAB.get().displayItems());
        assertSame(shooter, ExampleMod.SPIDER_TAB.get().icon.get().item());
    }

    /**
     * Posts a fresh event for one tab on the bus from load and returns what the mod's listeners
     * added to it.
     */
    static List<Item> tabContents(ResourceKey<CreativeModeTab> key) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key, new ArrayList<>());
        modBus.post(event);
        return event.items();
    }

    @Test
    void webHoldsMobsButNotPlayers() {
        Block web = ExampleMod.SPIDER_WEB.get();
        LivingEntity held = new LivingEntity();
        Player free = new Player();
        web.m_7892_(web.m_49966_(), world, new BlockPos(0, 0, 0), held);
        web.m_7892_(web.m_49966_(), world, new BlockPos(0, 0, 0), free);
        assertNotNull(held.stuckMultiplier);
        // stuckMultiplier stays null unless the block sets it, so null here means the player was
        // let through.
        assertNull(free.stuckMultiplier);
    }

    @Test
    void shotAtMobBeforeWallPullsTheMob() {
        // The mob is in the world only for this shot, so shots in other tests reach the wall
        // instead.
        world.entities.add(mob);
        Map<BlockPos, ?> blocks = new HashMap<>(world.blocks);
        shooter.m_7203_(world, player, InteractionHand.MAIN_HAND);
        world.entities.remove(mob);
        assertEquals(0, mob.motion.f_82479_, 1e-9);
        assertEquals(0.6, mob.motion.f_82480_, 1e-9);
        assertEquals(-2, mob.motion.f_82481_, 1e-9);
        // Hitting a mob places no web.
        assertEquals(blocks, world.blocks);
        assertEquals(3, player.m_36335_().ticks.get(shooter));
    }

    @Test
    void shotAtWallLaunchesPlayerAndLeavesOneWeb() {
        // A nonzero start shows that the launch resets f_19789_.
        player.f_19789_ = 4;
        shooter.m_7203_(world, player, InteractionHand.MAIN_HAND);
        assertTrue(player.motion.f_82481_ > 2.9);
        assertEquals(0, player.f_19789_);
        // The ray enters the wall at z 10 from the cell at z 9, and the web is placed in that
        // cell.
        assertSame(ExampleMod.SPIDER_WEB.get(), world.m_8055_(new BlockPos(0, 1, 9)).block());
        shooter.m_7203_(world, player, InteractionHand.MAIN_HAND);
        // A second shot adds no web: only the wall and one web remain.
        assertEquals(2, world.blocks.size());
    }

    @Test
    void missDrawsFullTrailAndResultDependsOnSide() {
        Player up = new Player();
        up.look = new Vec3(0, 1, 0);
        // Counted from here because earlier shots on the shared world have already added
        // particles.
        int before = world.particles;
        assertEquals(InteractionResult.CONSUME, shooter.m_7203_(world, up, InteractionHand.MAIN_HAND).result());
        assertEquals(159, world.particles - before);
        // A client-side Level gives SUCCESS for the same miss; a plain Level has no particle
        // counter to check.
        assertEquals(InteractionResult.SUCCESS, shooter.m_7203_(new Level(true), up, InteractionHand.MAIN_HAND).result());
    }
}
