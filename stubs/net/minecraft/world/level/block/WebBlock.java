// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class WebBlock extends Block {
    public WebBlock(Properties properties) { super(properties); }
    /**
     * Sets only the multiplier, while Minecraft's makeStuckInBlock also resets fall distance.
     */
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) { entity.stuckMultiplier = new Vec3(0.25, 0.05, 0.25); }
}
