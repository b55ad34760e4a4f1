// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    /**
     * Always the origin and never detached, unlike Minecraft's live camera.
     */
    public Vec3 m_90583_() { return Vec3.f_82478_; }
    public boolean m_90594_() { return false; }
}
