// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

/**
 * Formats here carry no vertex elements, unlike Minecraft's.
 */
public class DefaultVertexFormat {
    public static final VertexFormat f_85815_ = new VertexFormat(), f_85817_ = new VertexFormat(), f_85819_ = new VertexFormat();
}
