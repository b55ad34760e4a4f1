package com.core.dream_sakura.client.ui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;

import org.joml.Matrix4f;
import org.joml.Vector4i;

/**
 * Rounded rectangles as position-colour triangles. Radii go clockwise from the top left, and each
 * corner is an arc of segments steps.
 */
public final class RoundedRectRenderer {

    private RoundedRectRenderer() {}

    public static void renderRoundedRect(GuiGraphics gui, float x, float y, float w, float h,
                                         float rTL, float rTR, float rBR, float rBL, Vector4i rgba, int segments) {
        float[] edge = outline(x, y, w, h, new float[]{rTL, rTR, rBR, rBL}, segments, 0);
        // A fan from the centre around the outline, closed on its first point.
        float[] fan = new float[edge.length + 4];
        fan[0] = x + w / 2;
        fan[1] = y + h / 2;
        System.arraycopy(edge, 0, fan, 2, edge.length);
        fan[fan.length - 2] = edge[0];
        fan[fan.length - 1] = edge[1];
        draw(gui, VertexFormat.Mode.TRIANGLE_FAN, fan, rgba);
    }

    public static void renderRoundedRectBorder(GuiGraphics gui, float x, float y, float w, float h,
                                               float rTL, float rTR, float rBR, float rBL, float thickness,
                                               Vector4i rgba, int segments) {
        float[] radii = {rTL, rTR, rBR, rBL};
        float[] outer = outline(x, y, w, h, radii, segments, 0);
        float[] inner = outline(x, y, w, h, radii, segments, thickness);
        // A closed strip between the outline and the outline inset by the thickness.
        float[] band = new float[outer.length * 2 + 4];
        for (int i = 0; i <= outer.length; i += 2) {
            int p = i % outer.length;
            band[2 * i] = outer[p];
            band[2 * i + 1] = outer[p + 1];
            band[2 * i + 2] = inner[p];
            band[2 * i + 3] = inner[p + 1];
        }
        draw(gui, VertexFormat.Mode.TRIANGLE_STRIP, band, rgba);
    }

    // Outline x, y pairs clockwise from the top-left arc, inset by inset; radii capped at half a side.
    private static float[] outline(float x, float y, float w, float h, float[] radii, int segments, float inset) {
        int steps = Math.max(1, segments);
        float[] points = new float[8 * (steps + 1)];
        for (int c = 0, n = 0; c < 4; c++) {
            // sx and sy point from corner c into the rectangle.
            float sx = c == 0 || c == 3 ? 1 : -1;
            float sy = c < 2 ? 1 : -1;
            float r = Math.max(0, Math.min(radii[c], Math.min(w, h) / 2));
            float cx = (sx > 0 ? x : x + w) + sx * Math.max(r, inset);
            float cy = (sy > 0 ? y : y + h) + sy * Math.max(r, inset);
            float ri = Math.max(0, r - inset);
            for (int s = 0; s <= steps; s++) {
                double a = Math.toRadians(180 + 90 * c + 90.0 * s / steps);
                points[n++] = cx + (float) Math.cos(a) * ri;
                points[n++] = cy + (float) Math.sin(a) * ri;
            }
        }
        return points;
    }

    private static void draw(GuiGraphics gui, VertexFormat.Mode mode, float[] xy, Vector4i rgba) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(GameRenderer::m_172811_);
        Matrix4f mat = gui.m_280168_().m_85850_().m_252922_();
        BufferBuilder buf = Tesselator.m_85913_().m_85915_();
        buf.m_166779_(mode, DefaultVertexFormat.f_85815_);
        for (int i = 0; i < xy.length; i += 2) {
            buf.m_252986_(mat, xy[i], xy[i + 1], 0).m_6122_(rgba.x, rgba.y, rgba.z, rgba.w).m_5752_();
        }
        BufferUploader.m_231202_(buf.m_231175_());
        RenderSystem.disableBlend();
    }
}
