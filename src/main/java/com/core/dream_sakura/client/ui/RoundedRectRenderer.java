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
 * Rounded rectangles drawn as position-colour triangles. Radii go clockwise from the top left,
 * and each corner is an arc of segments steps.
 */
public final class RoundedRectRenderer {

    private RoundedRectRenderer() {}

    public static void renderRoundedRect(GuiGraphics gui, float x, float y, float w, float h,
                                         float rTL, float rTR, float rBR, float rBL, Vector4i rgba, int segments) {
        float[] edge = outline(x, y, w, h, rTL, rTR, rBR, rBL, segments, 0);
        float cx = x + w / 2, cy = y + h / 2;
        BufferBuilder buf = begin();
        Matrix4f mat = gui.m_280168_().m_85850_().m_252922_();
        // A fan around the centre: one triangle for each pair of neighbouring outline points.
        for (int i = 0; i < edge.length; i += 2) {
            int j = (i + 2) % edge.length;
            vertex(buf, mat, cx, cy, rgba);
            vertex(buf, mat, edge[j], edge[j + 1], rgba);
            vertex(buf, mat, edge[i], edge[i + 1], rgba);
        }
        end(buf);
    }

    public static void renderRoundedRectBorder(GuiGraphics gui, float x, float y, float w, float h,
                                               float rTL, float rTR, float rBR, float rBL, float thickness,
                                               Vector4i rgba, int segments) {
        float[] outer = outline(x, y, w, h, rTL, rTR, rBR, rBL, segments, 0);
        float[] inner = outline(x, y, w, h, rTL, rTR, rBR, rBL, segments, thickness);
        BufferBuilder buf = begin();
        Matrix4f mat = gui.m_280168_().m_85850_().m_252922_();
        // A band between the outline and the same outline moved inward by the thickness.
        for (int i = 0; i < outer.length; i += 2) {
            int j = (i + 2) % outer.length;
            vertex(buf, mat, outer[i], outer[i + 1], rgba);
            vertex(buf, mat, inner[i], inner[i + 1], rgba);
            vertex(buf, mat, outer[j], outer[j + 1], rgba);
            vertex(buf, mat, outer[j], outer[j + 1], rgba);
            vertex(buf, mat, inner[i], inner[i + 1], rgba);
            vertex(buf, mat, inner[j], inner[j + 1], rgba);
        }
        end(buf);
    }

    /**
     * Outline points (x, y pairs) clockwise from the top-left corner, inset by the given amount.
     * Radii are capped at half the shorter side.
     */
    private static float[] outline(float x, float y, float w, float h,
                                   float rTL, float rTR, float rBR, float rBL, int segments, float inset) {
        float[] radii = {rTL, rTR, rBR, rBL};
        // Arc centres sit in from each corner; start angles run 180, 270, 0, 90 degrees.
        float[][] corners = {{x, y}, {x + w, y}, {x + w, y + h}, {x, y + h}};
        float[][] toward = {{1, 1}, {-1, 1}, {-1, -1}, {1, -1}};
        int steps = Math.max(1, segments);
        float[] points = new float[4 * (steps + 1) * 2];
        int n = 0;
        for (int c = 0; c < 4; c++) {
            float r = Math.max(0, Math.min(radii[c], Math.min(w, h) / 2));
            float ax = corners[c][0] + toward[c][0] * r;
            float ay = corners[c][1] + toward[c][1] * r;
            float ri = Math.max(0, r - inset);
            // With the radius eaten up by the inset, the corner point moves in diagonally.
            float extra = Math.max(0, inset - r);
            for (int s = 0; s <= steps; s++) {
                double angle = Math.toRadians(180 + 90 * c + 90.0 * s / steps);
                points[n++] = ax + (float) Math.cos(angle) * ri + toward[c][0] * extra;
                points[n++] = ay + (float) Math.sin(angle) * ri + toward[c][1] * extra;
            }
        }
        return points;
    }

    private static BufferBuilder begin() {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(GameRenderer::m_172811_);
        BufferBuilder buf = Tesselator.m_85913_().m_85915_();
        buf.m_166779_(VertexFormat.Mode.TRIANGLES, DefaultVertexFormat.f_85815_);
        return buf;
    }

    private static void vertex(BufferBuilder buf, Matrix4f mat, float x, float y, Vector4i rgba) {
        buf.m_252986_(mat, x, y, 0).m_6122_(rgba.x, rgba.y, rgba.z, rgba.w).m_5752_();
    }

    private static void end(BufferBuilder buf) {
        BufferUploader.m_231202_(buf.m_231175_());
        RenderSystem.disableBlend();
    }
}
