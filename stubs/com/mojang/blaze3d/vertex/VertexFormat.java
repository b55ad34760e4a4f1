// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode { TRIANGLES, TRIANGLE_STRIP, TRIANGLE_FAN, QUADS }
}
