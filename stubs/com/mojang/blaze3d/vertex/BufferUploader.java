// Stand-in for Minecraft: keeps each buffer it is given instead of drawing it.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class BufferUploader {
    public static final List<BufferBuilder.RenderedBuffer> DRAWN = new ArrayList<>();
    public static void m_231202_(BufferBuilder.RenderedBuffer buffer) { DRAWN.add(buffer); }
}
