// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> stack = new ArrayDeque<>(java.util.List.of(new Pose(new Matrix4f())));

    /**
     * No normal matrix here, unlike Minecraft's Pose.
     */
    public record Pose(Matrix4f m_252922_) {}

    public void m_85836_() { stack.push(new Pose(new Matrix4f(stack.peek().m_252922_()))); }
    public void m_85849_() { stack.pop(); }
    public Pose m_85850_() { return stack.peek(); }
    public void m_252880_(float x, float y, float z) { stack.peek().m_252922_().translate(x, y, z); }
    public void m_252781_(Quaternionf rotation) { stack.peek().m_252922_().rotate(rotation); }
    public void m_85841_(float x, float y, float z) { stack.peek().m_252922_().scale(x, y, z); }
}
