// Stand-in for Minecraft: counts vertices and keeps their colours instead of filling a GPU buffer.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;
import java.util.*;
import org.joml.Matrix4f;

public class BufferBuilder {
    private VertexFormat.Mode mode;
    private int vertices;
    private List<Integer> colours = new ArrayList<>();

    public record RenderedBuffer(VertexFormat.Mode mode, int vertices, List<Integer> colours, net.minecraft.resources.ResourceLocation texture) {}

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { this.mode = mode; vertices = 0; colours = new ArrayList<>(); }
    /**
     * Position and UV are dropped here; Minecraft writes them to the buffer.
     */
    public BufferBuilder m_252986_(Matrix4f pose, float x, float y, float z) { return this; }
    public BufferBuilder m_7421_(float u, float v) { return this; }
    public BufferBuilder m_6122_(int r, int g, int b, int a) { colours.add(a << 24 | r << 16 | g << 8 | b); return this; }
    public void m_5752_() { vertices++; }
    public RenderedBuffer m_231175_() { return new RenderedBuffer(mode, vertices, colours, RenderSystem.shaderTexture()); }
}
