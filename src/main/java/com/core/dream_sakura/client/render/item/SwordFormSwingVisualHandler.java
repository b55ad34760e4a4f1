/*
 * startSwing stores the stack and the start time. At every AFTER_PARTICLES stage, the renderer
 * turns the elapsed time into progress from 0 to 1, looks up the item's profile, and draws the
 * trail and weapon at the matching point on the arc. When progress reaches 1, swingStart is
 * cleared. All state is static, so calling startSwing during a swing restarts it from the
 * beginning.
 */
package com.core.dream_sakura.client.render.item;

import com.core.dream_sakura.api.swing.SwingTrailEffect;
import com.core.dream_sakura.api.swing.SwingViewTransform;
import com.core.dream_sakura.api.swing.SwingWeaponVisual;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;

/**
 * Game bus, client only. Draws a sword-form swing: the profile's weapon carried along a horizontal
 * arc around the player's eyes, and its trail. Shader-only trail settings (bloom, cosmic scale,
 * colour maps, warp, space-tear core) have no renderer here.
 */
public final class SwordFormSwingVisualHandler {

    /**
     * 175 ms in, progress is 0.5 and the weapon is at angle 0.
     */
    private static final long SWING_MS = 350L;
    /**
     * The arc runs from -80 to +80 degrees.
     */
    private static final float ARC_DEGREES = 160.0F;
    /**
     * 16 steps give 17 sample columns, 34 strip vertices and 32 triangles.
     */
    private static final int TRAIL_STEPS = 16;
    // The trail covers the outer half of the weapon's radius.
    private static final float TRAIL_INNER_PORTION = 0.5F;

    // Zero means no swing is running.
    private static long swingStart = 0;
    private static ItemStack swingStack = ItemStack.f_41583_;

    private SwordFormSwingVisualHandler() {}

    public static void startSwing(ItemStack stack) {
        swingStack = stack.m_41777_();
        swingStart = System.currentTimeMillis();
    }

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        // Other stages and idle time return before the pose stack is touched.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES || swingStart == 0) return;
        float progress = (System.currentTimeMillis() - swingStart) / (float) SWING_MS;
        if (progress >= 1.0F) {
            // Later frames then stop at the check above until the next startSwing.
            swingStart = 0;
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        DreamSakuraItemVisualProfiles.Profile profile =
                DreamSakuraItemVisualProfiles.get(ForgeRegistries.ITEMS.getKey(swingStack.m_41720_()));
        // An item with no profile draws nothing, but its swing still times out as usual. Both
        // returns come before the pose changes.
        if (profile == null || mc.f_91074_ == null) return;

        SwingWeaponVisual weapon = profile.weapon();
        Camera camera = event.getCamera();
        PoseStack pose = event.getPoseStack();
        Vec3 eye = mc.f_91074_.m_146892_().m_82546_(camera.m_90583_());
        pose.m_85836_();
        // The arc is centred on the eyes, turns with the player and is pushed out by the depth offset.
        pose.m_252880_((float) eye.f_82479_, (float) eye.f_82480_, (float) eye.f_82481_);
        pose.m_252781_(Axis.f_252436_.m_252977_(-mc.f_91074_.m_146908_()));
        // m_90594_ true picks thirdPersonTransform, otherwise firstPersonTransform. The depth
        // offset, radius and trail below are all drawn under this view's transform.
        applyView(pose, camera.m_90594_() ? weapon.thirdPersonTransform() : weapon.firstPersonTransform());
        pose.m_252880_(0.0F, 0.0F, weapon.depthOffset());

        float start = -ARC_DEGREES / 2;
        // Example: progress 0.25 gives -80 + 40 = -40 degrees.
        float angle = start + ARC_DEGREES * progress;
        if (profile.trail().enabled()) drawTrail(pose, profile.trail(), weapon.radius(), start, angle);
        if (weapon.enabled()) drawWeapon(pose, weapon, angle, mc);
        pose.m_85849_();
    }

    private static void applyView(PoseStack pose, SwingViewTransform view) {
        // The translation comes before the rotations and scale, so view offsets are in unscaled
        // blocks. IDENTITY leaves the pose as it was.
        pose.m_252880_(view.offsetX(), view.offsetY(), view.offsetZ());
        pose.m_252781_(Axis.f_252436_.m_252977_(view.yaw()));
        pose.m_252781_(Axis.f_252529_.m_252977_(view.pitch()));
        pose.m_252781_(Axis.f_252403_.m_252977_(view.roll()));
        pose.m_85841_(view.scale(), view.scale(), view.scale());
    }

    private static void drawWeapon(PoseStack pose, SwingWeaponVisual weapon, float angle, Minecraft mc) {
        pose.m_85836_();
        // The turn comes before moving out by radius, so the weapon travels around the arc's
        // centre instead of spinning in place.
        pose.m_252781_(Axis.f_252436_.m_252977_(angle + weapon.yawOffset()));
        pose.m_252880_(0.0F, 0.0F, weapon.radius());
        pose.m_252781_(Axis.f_252529_.m_252977_(weapon.pitchOffset()));
        pose.m_252781_(Axis.f_252403_.m_252977_(weapon.rollOffset()));
        // Pitch, roll and scale act at the weapon's position, so they turn it in place. The model
        // offsets below are multiplied by weapon.scale.
        pose.m_85841_(weapon.scale(), weapon.scale(), weapon.scale());
        pose.m_252880_(weapon.modelOffsetX(), weapon.modelOffsetY(), weapon.modelOffsetZ());
        // The profile's display stack wins over the held one.
        ItemStack shown = weapon.displayStack().m_41619_() ? swingStack : weapon.displayStack();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        mc.m_91291_().m_269128_(shown, weapon.displayContext(), LightTexture.f_173040_, OverlayTexture.f_118083_,
                pose, buffers, mc.f_91073_, 0);
        buffers.m_109911_();
        pose.m_85849_();
    }

    // A ribbon from the arc's start to the weapon; the tail fades, and so does the head fade portion.
    private static void drawTrail(PoseStack pose, SwingTrailEffect trail, float radius, float start, float angle) {
        Matrix4f mat = pose.m_85850_().m_252922_();
        // With radius 3.5 the ribbon spans from 1.75 to 3.5.
        float inner = radius * TRAIL_INNER_PORTION;
        RenderSystem.setShaderTexture(0, trail.trailTexture());
        RenderSystem.setShader(GameRenderer::m_172820_);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        BufferBuilder buf = Tesselator.m_85913_().m_85915_();
        buf.m_166779_(VertexFormat.Mode.TRIANGLE_STRIP, DefaultVertexFormat.f_85819_);
        // Each step adds an inner vertex with v 1 and an outer one with v 0, both in the y 0
        // plane. u runs from 0 at the arc's start to 1 at the trail's head.
        for (int i = 0; i <= TRAIL_STEPS; i++) {
            float u = (float) i / TRAIL_STEPS;
            double a = Math.toRadians(start + (angle - start) * u);
            // u zeroes the tail and (1 - u) / headFadePortion zeroes the head. With 0.25, u 0.5
            // gives 0.5, u 0.9 gives 0.36, and u 1 gives 0.
            float fade = u * Math.min(1.0F, (1.0F - u) / trail.headFadePortion());
            // Capped at 1 before scaling: trail alpha 0.8 and fade 0.5 give 102.
            int alpha = (int) (Math.min(1.0F, trail.alpha() * fade) * 255);
            float sin = (float) Math.sin(a);
            float cos = (float) Math.cos(a);
            buf.m_252986_(mat, sin * inner, 0.0F, cos * inner).m_7421_(u, 1.0F).m_6122_(255, 255, 255, alpha).m_5752_();
            buf.m_252986_(mat, sin * radius, 0.0F, cos * radius).m_7421_(u, 0.0F).m_6122_(255, 255, 255, alpha).m_5752_();
        }
        BufferUploader.m_231202_(buf.m_231175_());
        RenderSystem.disableBlend();
    }
}
