// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;

public class Entity {
    public Vec3 position = new Vec3(0, 0, 0), motion = position, look = new Vec3(0, 0, 1), stuckMultiplier;
    public double width = 0.6, height = 1.8;
    public boolean f_19812_;
    public float f_19789_;
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public Vec3 m_20182_() { return position; }
    public double m_20206_() { return height; }
    /**
     * Every entity here has eyes at 0.9 of its height; Minecraft sets eye height per entity type.
     */
    public Vec3 m_20299_(float partialTick) { return position.m_82520_(0, height * 0.9, 0); }
    public Vec3 m_20154_() { return look; }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 v) { motion = v; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public AABB m_20191_() { return new AABB(m_20185_() - width / 2, m_20186_(), m_20189_() - width / 2, m_20185_() + width / 2, m_20186_() + height, m_20189_() + width / 2); }
    public boolean m_6087_() { return true; }
}
