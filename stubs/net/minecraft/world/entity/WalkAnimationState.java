// Stand-in for Minecraft.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;
    public void m_267771_(float speed) { this.speed = speed; }
}
