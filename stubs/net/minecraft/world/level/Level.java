// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    private final boolean clientSide;
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean m_5776_() { return clientSide; }
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    public void m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    /**
     * The box is ignored here; Minecraft's level returns only entities within it.
     */
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) { return entities.stream().filter(e -> e != except && filter.test(e)).toList(); }

    /**
     * Walks from the context's start to its end in steps of 0.01 and returns the first block that
     * stops the walk, neither air nor a web, with the face it was entered through; else a MISS at the end.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 path = context.to().m_82546_(context.from());
        int steps = (int) (path.m_82554_(new Vec3(0, 0, 0)) / 0.01);
        BlockPos last = BlockPos.containing(context.from());
        for (int i = 0; i <= steps; i++) {
            Vec3 point = context.from().m_82549_(path.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.containing(point), from = last;
            BlockState state = m_8055_(pos);
            if (!state.m_60795_() && !(state.block() instanceof WebBlock)) {
                // A step that crosses two cell borders at once matches no face and reports UP;
                // Minecraft's cell-by-cell ray cast finds the face crossed.
                return new BlockHitResult(HitResult.Type.BLOCK, point, pos, Arrays.stream(Direction.values()).filter(d -> pos.m_121945_(d).equals(from)).findFirst().orElse(Direction.UP));
            }
            last = pos;
        }
        return new BlockHitResult(HitResult.Type.MISS, context.to(), BlockPos.containing(context.to()), Direction.UP);
    }
}
