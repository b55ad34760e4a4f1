/*
 * Immutable set of parameters for drawing a swing trail: six texture locations, opacity and fade
 * values, and core, wave, bloom, shader and warp settings. The compact constructor normalizes
 * every instance. Null textures become the default locations, most sizes and intensities are
 * raised to at least zero, and each outer value is kept no smaller than its inner one. enabled is
 * forced false unless alpha is above zero. referenceForStyle and reference build enabled presets,
 * and each with method copies all components, changes a few and reruns the constructor, so every
 * copy obeys the same rules.
 */
package com.core.dream_sakura.api.swing;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public record SwingTrailEffect(
        boolean enabled,
        int useType,
        int warpType,
        ResourceLocation trailTexture,
        ResourceLocation baseTexture,
        ResourceLocation colorMapTexture,
        ResourceLocation colorRampTexture,
        ResourceLocation bloomTexture,
        ResourceLocation starTexture,
        float alpha,
        float headFadePortion,
        boolean spaceTearCore,
        float coreInnerScale,
        float coreOuterScale,
        float coreAlpha,
        float zWaveAmplitude,
        float zWaveFrequency,
        float zWaveSpeed,
        float bloomIntensity,
        float bloomBlurDir,
        float shaderBrightness,
        float shaderSpeed,
        float shaderCosmicScale,
        boolean warpEnabled,
        float warpInnerRadius,
        float warpOuterRadius,
        float warpAlpha
) {
    /**
     * Default texture locations that the constructor substitutes for null arguments. WHITE_TEXTURE
     * serves both the base and star slots.
     */
    public static final ResourceLocation TRAIL_TEXTURE = ResourceLocation.fromNamespaceAndPath("dream_sakura", "textures/images/trail_9.png");
    public static final ResourceLocation WHITE_TEXTURE = ResourceLocation.fromNamespaceAndPath("dream_sakura", "textures/images/white.png");
    public static final ResourceLocation COLOR_MAP_TEXTURE = ResourceLocation.fromNamespaceAndPath("dream_sakura", "textures/images/color_map4.png");
    public static final ResourceLocation COLOR_RAMP_TEXTURE = ResourceLocation.fromNamespaceAndPath("dream_sakura", "textures/images/color5.png");
    public static final ResourceLocation BLOOM_TEXTURE = ResourceLocation.fromNamespaceAndPath("dream_sakura", "textures/images/map_2.png");

    /**
     * A ready-made off state. Its alpha is 0, so the constructor would keep it off even with
     * enabled true, and withEnabled alone cannot turn it on.
     */
    public static final SwingTrailEffect DISABLED = new SwingTrailEffect(
            false,
            2,
            2,
            TRAIL_TEXTURE,
            WHITE_TEXTURE,
            COLOR_MAP_TEXTURE,
            COLOR_RAMP_TEXTURE,
            BLOOM_TEXTURE,
            WHITE_TEXTURE,
            0.0F,
            0.05F,
            false,
            0.45F,
            0.96F,
            0.42F,
            0.0F,
            0.0F,
            0.0F,
            0.0F,
            0.0F,
            0.0F,
            0.0F,
            0.0F,
            false,
            2.0F,
            7.0F,
            0.0F
    );

    public SwingTrailEffect {
        trailTexture = requireTexture(trailTexture, TRAIL_TEXTURE);
        baseTexture = requireTexture(baseTexture, WHITE_TEXTURE);
        colorMapTexture = requireTexture(colorMapTexture, COLOR_MAP_TEXTURE);
        colorRampTexture = requireTexture(colorRampTexture, COLOR_RAMP_TEXTURE);
        bloomTexture = requireTexture(bloomTexture, BLOOM_TEXTURE);
        starTexture = requireTexture(starTexture, WHITE_TEXTURE);
        // Order matters: alpha is adjusted before the final enabled check, so a negative alpha
        // becomes 0 and then disables the effect.
        alpha = Math.max(0.0F, alpha);
        // headFadePortion goes through Mth.m_14036_ with bounds 0.001 and 1.0.
        headFadePortion = Mth.m_14036_(headFadePortion, 0.001F, 1.0F);
        coreInnerScale = Math.max(0.0F, coreInnerScale);
        // Uses the already adjusted coreInnerScale. Inner -0.5 and outer -1 give inner 0 and outer
        // max(0, -1) = 0; inner 0.45 and outer 0.3 give outer 0.45.
        coreOuterScale = Math.max(coreInnerScale, coreOuterScale);
        coreAlpha = Math.max(0.0F, coreAlpha);
        // zWaveAmplitude, zWaveSpeed, shaderBrightness and shaderSpeed are left as given and may
        // be negative; the presets pass negative shaderSpeed values.
        zWaveFrequency = Math.max(0.0F, zWaveFrequency);
        bloomIntensity = Math.max(0.0F, bloomIntensity);
        bloomBlurDir = Math.max(0.0F, bloomBlurDir);
        shaderCosmicScale = Math.max(0.0F, shaderCosmicScale);
        warpInnerRadius = Math.max(0.0F, warpInnerRadius);
        // Same rule as the core scales, using the adjusted warpInnerRadius: inner 2.4 and outer
        // 1.0 give outer 2.4.
        warpOuterRadius = Math.max(warpInnerRadius, warpOuterRadius);
        warpAlpha = Math.max(0.0F, warpAlpha);
        // An alpha of exactly 0, or a negative one raised to 0, yields enabled false whatever was
        // passed.
        enabled = enabled && alpha > 0.0F;
    }

    /**
     * Styles 1 to 4 get their own constants, and any other value falls back to the default row.
     * outerRadius is used only by style 4, as the warp outer radius, while stageWarpEnabled
     * becomes warpEnabled for every style. Style 4 with outerRadius 5 gives warp radii 2.4 and 5,
     * but with outerRadius 1 it gives 2.4 and 2.4, because the constructor raises outer to inner.
     */
    public static SwingTrailEffect referenceForStyle(int style, float outerRadius, boolean stageWarpEnabled) {
        return switch (style) {
            case 1 -> reference(0.95F, false, 0.0F, 0.0F, 0.0F, 1.32F, 26.0F, 0.98F, -1.85F, 1.05F, stageWarpEnabled, 2.15F, 8.15F, 1.08F);
            case 2 -> reference(1.05F, false, 0.0F, 0.0F, 0.0F, 1.26F, 24.0F, 1.03F, -0.9F, 0.95F, stageWarpEnabled, 2.45F, 8.6F, 1.12F);
            case 3 -> reference(1.25F, false, 0.045F, 18.0F, 0.28F, 1.58F, 34.0F, 1.18F, -1.18F, 1.32F, stageWarpEnabled, 2.15F, 10.75F, 1.38F);
            case 4 -> reference(1.0F, true, 0.18F, 31.0F, 0.5F, 2.25F, 58.0F, 1.5F, -1.55F, 1.95F, stageWarpEnabled, 2.4F, outerRadius, 1.9F);
            default -> reference(1.0F, false, 0.0F, 0.0F, 0.0F, 1.15F, 20.0F, 0.84F, -0.625F, 0.8F, stageWarpEnabled, 2.0F, 7.0F, 1.0F);
        };
    }

    /**
     * Fills every component not passed in with a fixed value: useType and warpType 2, the default
     * textures, headFadePortion 0.05, core scales 0.45 and 0.96, and core alpha 0.42. enabled is
     * passed true but still becomes false when alpha is not above zero.
     */
    public static SwingTrailEffect reference(
            float alpha,
            boolean spaceTearCore,
            float zWaveAmplitude,
            float zWaveFrequency,
            float zWaveSpeed,
            float bloomIntensity,
            float bloomBlurDir,
            float shaderBrightness,
            float shaderSpeed,
            float shaderCosmicScale,
            boolean warpEnabled,
            float warpInnerRadius,
            float warpOuterRadius,
            float warpAlpha
    ) {
        return new SwingTrailEffect(
                true,
                2,
                2,
                TRAIL_TEXTURE,
                WHITE_TEXTURE,
                COLOR_MAP_TEXTURE,
                COLOR_RAMP_TEXTURE,
                BLOOM_TEXTURE,
                WHITE_TEXTURE,
                alpha,
                0.05F,
                spaceTearCore,
                0.45F,
                0.96F,
                0.42F,
                zWaveAmplitude,
                zWaveFrequency,
                zWaveSpeed,
                bloomIntensity,
                bloomBlurDir,
                shaderBrightness,
                shaderSpeed,
                shaderCosmicScale,
                warpEnabled,
                warpInnerRadius,
                warpOuterRadius,
                warpAlpha
        );
    }

    /**
     * Objects.requireNonNullElse returns value unless it is null, in which case it returns
     * fallback.
     */
    private static ResourceLocation requireTexture(ResourceLocation value, ResourceLocation fallback) {
        return Objects.requireNonNullElse(value, fallback);
    }

    /**
     * Passing true does not enable a record whose alpha is 0, because the constructor sets enabled
     * back to false.
     */
    public SwingTrailEffect withEnabled(boolean enabled) {
        return new SwingTrailEffect(
                enabled,
                useType,
                warpType,
                trailTexture,
                baseTexture,
                colorMapTexture,
                colorRampTexture,
                bloomTexture,
                starTexture,
                alpha,
                headFadePortion,
                spaceTearCore,
                coreInnerScale,
                coreOuterScale,
                coreAlpha,
                zWaveAmplitude,
                zWaveFrequency,
                zWaveSpeed,
                bloomIntensity,
                bloomBlurDir,
                shaderBrightness,
                shaderSpeed,
                shaderCosmicScale,
                warpEnabled,
                warpInnerRadius,
                warpOuterRadius,
                warpAlpha
        );
    }

    /**
     * A null argument falls back to that slot's default location, not to the texture this record
     * held.
     */
    public SwingTrailEffect withTextures(
            ResourceLocation trailTexture,
            ResourceLocation baseTexture,
            ResourceLocation colorMapTexture,
            ResourceLocation colorRampTexture,
            ResourceLocation bloomTexture,
            ResourceLocation starTexture
    ) {
        return new SwingTrailEffect(
                enabled,
                useType,
                warpType,
                trailTexture,
                baseTexture,
                colorMapTexture,
                colorRampTexture,
                bloomTexture,
                starTexture,
                alpha,
                headFadePortion,
                spaceTearCore,
                coreInnerScale,
                coreOuterScale,
                coreAlpha,
                zWaveAmplitude,
                zWaveFrequency,
                zWaveSpeed,
                bloomIntensity,
                bloomBlurDir,
                shaderBrightness,
                shaderSpeed,
                shaderCosmicScale,
                warpEnabled,
                warpInnerRadius,
                warpOuterRadius,
                warpAlpha
        );
    }

    /**
     * A negative intensity or blurDir is raised to 0 by the constructor.
     */
    public SwingTrailEffect withBloom(float intensity, float blurDir) {
        return new SwingTrailEffect(
                enabled,
                useType,
                warpType,
                trailTexture,
                baseTexture,
                colorMapTexture,
                colorRampTexture,
                bloomTexture,
                starTexture,
                alpha,
                headFadePortion,
                spaceTearCore,
                coreInnerScale,
                coreOuterScale,
                coreAlpha,
                zWaveAmplitude,
                zWaveFrequency,
                zWaveSpeed,
                intensity,
                blurDir,
                shaderBrightness,
                shaderSpeed,
                shaderCosmicScale,
                warpEnabled,
                warpInnerRadius,
                warpOuterRadius,
                warpAlpha
        );
    }

    /**
     * The parameters enabled and alpha shadow the components of the same name. this.enabled and
     * this.alpha keep the trail's own values, and the arguments go to warpEnabled and warpAlpha.
     * An outerRadius below innerRadius is raised to it, and negative values are raised to 0.
     */
    public SwingTrailEffect withWarp(boolean enabled, float innerRadius, float outerRadius, float alpha) {
        return new SwingTrailEffect(
                this.enabled,
                useType,
                warpType,
                trailTexture,
                baseTexture,
                colorMapTexture,
                colorRampTexture,
                bloomTexture,
                starTexture,
                this.alpha,
                headFadePortion,
                spaceTearCore,
                coreInnerScale,
                coreOuterScale,
                coreAlpha,
                zWaveAmplitude,
                zWaveFrequency,
                zWaveSpeed,
                bloomIntensity,
                bloomBlurDir,
                shaderBrightness,
                shaderSpeed,
                shaderCosmicScale,
                enabled,
                innerRadius,
                outerRadius,
                alpha
        );
    }
}
