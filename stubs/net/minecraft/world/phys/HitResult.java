// Stand-in.
package net.minecraft.world.phys;

public interface HitResult {
    /**
     * No ENTITY, unlike Minecraft.
     */
    enum Type { MISS, BLOCK }
    Type m_6662_();
    Vec3 m_82450_();
}
