// Stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class BlockBehaviour {
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}
    public static class Properties {
        /**
         * Ignores copied; Minecraft copies its settings.
         */
        public static Properties m_60926_(BlockBehaviour copied) { return new Properties(); }
    }
}
