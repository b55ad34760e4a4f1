// Stand-in for Minecraft.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    static ResourceLocation shaderTexture;
    public static ResourceLocation shaderTexture() { return shaderTexture; }
    public static void setShaderTexture(int unit, ResourceLocation texture) { shaderTexture = texture; }
    public static void setShader(Supplier<ShaderInstance> shader) { shader.get(); }
    /**
     * No-ops here; Minecraft's versions change GL render state.
     */
    public static void setShaderColor(float r, float g, float b, float a) {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
}
