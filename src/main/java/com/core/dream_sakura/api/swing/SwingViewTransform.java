package com.core.dream_sakura.api.swing;

/**
 * Extra placement for the swung weapon in one view. Offsets are in blocks, angles in degrees.
 */
public record SwingViewTransform(
        float offsetX,
        float offsetY,
        float offsetZ,
        float yaw,
        float pitch,
        float roll,
        float scale
) {
    public static final SwingViewTransform IDENTITY = new SwingViewTransform(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F);
}
