/*
 * Immutable description of how a weapon model is drawn along a swing: the renderer and display
 * context, its placement on the swing (radius, depth, yaw/pitch/roll offsets, scale), a model
 * offset, first- and third-person view transforms and a display stack. Every construction path
 * ends in the canonical constructor. The shorter constructors fill in IDENTITY transforms and
 * ItemStack.f_41583_. Each with-method rebuilds the whole record through that constructor, so its
 * normalisation also applies to every derived copy.
 */
package com.core.dream_sakura.api.swing;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public record SwingWeaponVisual(
        boolean enabled,
        ResourceLocation rendererId,
        ResourceLocation itemVisualProfileId,
        ItemDisplayContext displayContext,
        boolean renderItemVisualEffects,
        float radius,
        float depthOffset,
        float yawOffset,
        float pitchOffset,
        float rollOffset,
        float scale,
        float modelOffsetX,
        float modelOffsetY,
        float modelOffsetZ,
        SwingViewTransform firstPersonTransform,
        SwingViewTransform thirdPersonTransform,
        ItemStack displayStack
) {
    /**
     * Used whenever a null renderer id reaches the canonical constructor, and by HIDDEN and
     * reference().
     */
    public static final ResourceLocation DEFAULT_RENDERER_ID = ResourceLocation.fromNamespaceAndPath("dream_sakura", "default_item");

    /**
     * After this runs, scale is at least 0.001, so 0 or a negative scale becomes 0.001.
     * rendererId, displayContext and both transforms are never null, while itemVisualProfileId may
     * stay null. radius is not clamped here; only reference() and withTransform() clamp it, so a
     * negative radius passed directly stays negative.
     */
    public SwingWeaponVisual {
        rendererId = rendererId == null ? DEFAULT_RENDERER_ID : rendererId;
        displayContext = displayContext == null ? ItemDisplayContext.NONE : displayContext;
        scale = Math.max(0.001F, scale);
        firstPersonTransform = firstPersonTransform == null ? SwingViewTransform.IDENTITY : firstPersonTransform;
        thirdPersonTransform = thirdPersonTransform == null ? SwingViewTransform.IDENTITY : thirdPersonTransform;
        // A null stack becomes ItemStack.f_41583_; any other stack is stored as the result of its
        // m_41777_().
        displayStack = displayStack == null ? ItemStack.f_41583_ : displayStack.m_41777_();
    }

    /**
     * Shorter form for callers without view transforms or a display stack: both transforms become
     * IDENTITY and the stack becomes ItemStack.f_41583_.
     */
    public SwingWeaponVisual(
            boolean enabled,
            ResourceLocation rendererId,
            ResourceLocation itemVisualProfileId,
            ItemDisplayContext displayContext,
            boolean renderItemVisualEffects,
            float radius,
            float depthOffset,
            float yawOffset,
            float pitchOffset,
            float rollOffset,
            float scale,
            float modelOffsetX,
            float modelOffsetY,
            float modelOffsetZ) {
        this(
                enabled,
                rendererId,
                itemVisualProfileId,
                displayContext,
                renderItemVisualEffects,
                radius,
                depthOffset,
                yawOffset,
                pitchOffset,
                rollOffset,
                scale,
                modelOffsetX,
                modelOffsetY,
                modelOffsetZ,
                SwingViewTransform.IDENTITY,
                SwingViewTransform.IDENTITY,
                ItemStack.f_41583_);
    }

    /**
     * Keeps the given transforms, still null-checked by the canonical constructor; only the
     * display stack falls back to ItemStack.f_41583_.
     */
    public SwingWeaponVisual(
            boolean enabled,
            ResourceLocation rendererId,
            ResourceLocation itemVisualProfileId,
            ItemDisplayContext displayContext,
            boolean renderItemVisualEffects,
            float radius,
            float depthOffset,
            float yawOffset,
            float pitchOffset,
            float rollOffset,
            float scale,
            float modelOffsetX,
            float modelOffsetY,
            float modelOffsetZ,
            SwingViewTransform firstPersonTransform,
            SwingViewTransform thirdPersonTransform) {
        this(
                enabled,
                rendererId,
                itemVisualProfileId,
                displayContext,
                renderItemVisualEffects,
                radius,
                depthOffset,
                yawOffset,
                pitchOffset,
                rollOffset,
                scale,
                modelOffsetX,
                modelOffsetY,
                modelOffsetZ,
                firstPersonTransform,
                thirdPersonTransform,
                ItemStack.f_41583_);
    }

    /**
     * Disabled visual with effects off and the same model offset (-1, -1, -0.5) that reference()
     * uses. It must stay below DEFAULT_RENDERER_ID, because static fields initialise in source
     * order. Placed earlier, it would pass a null id whose fallback, DEFAULT_RENDERER_ID itself,
     * would still be null.
     */
    public static final SwingWeaponVisual HIDDEN = new SwingWeaponVisual(
            false,
            DEFAULT_RENDERER_ID,
            null,
            ItemDisplayContext.NONE,
            false,
            0.0F,
            0.0F,
            0.0F,
            0.0F,
            0.0F,
            1.0F,
            -1.0F,
            -1.0F,
            -0.5F);

    /**
     * Any style other than 1 to 4 uses the default row. Style 1 and the default ignore
     * outerRadius, styles 2 and 3 sit 0.35 inside it, and style 4 sits on it with scale
     * outerRadius / 1.75. So outerRadius 3.5 under style 4 gives radius 3.5 and scale 2.0. Under
     * style 2, an outerRadius of 0.2 yields radius -0.15, which reference() raises to 0.
     */
    public static SwingWeaponVisual referenceForStyle(int style, float outerRadius) {
        return switch (style) {
            case 1 -> reference(4.35F, 0.12F, 6.0F, 0.0F, 12.0F, 2.48F);
            case 2 -> reference(outerRadius - 0.35F, -0.35F, 6.0F, -8.0F, -8.0F, 2.55F);
            case 3 -> reference(outerRadius - 0.35F, 0.0F, 0.0F, 3.0F, -4.0F, 2.9F);
            case 4 -> reference(outerRadius, 0.0F, 0.0F, 0.0F, -4.0F, Math.max(0.001F, outerRadius / 1.75F));
            default -> reference(4.15F, 0.0F, 0.0F, 0.0F, 0.0F, 2.38F);
        };
    }

    /**
     * Builds an enabled visual with item effects on, the default renderer, no profile, context
     * NONE and model offset (-1, -1, -0.5). Only radius is clamped here, to zero or more; scale
     * gets its floor from the constructor.
     */
    public static SwingWeaponVisual reference(
            float radius,
            float depthOffset,
            float yawOffset,
            float pitchOffset,
            float rollOffset,
            float scale) {
        return new SwingWeaponVisual(
                true,
                DEFAULT_RENDERER_ID,
                null,
                ItemDisplayContext.NONE,
                true,
                Math.max(0.0F, radius),
                depthOffset,
                yawOffset,
                pitchOffset,
                rollOffset,
                scale,
                -1.0F,
                -1.0F,
                -0.5F);
    }

    /**
     * Each with-method copies every other component unchanged and goes through the canonical
     * constructor, so withRenderer(null) yields DEFAULT_RENDERER_ID.
     */
    public SwingWeaponVisual withRenderer(ResourceLocation rendererId) {
        return new SwingWeaponVisual(enabled, rendererId, itemVisualProfileId, displayContext, renderItemVisualEffects, radius, depthOffset, yawOffset, pitchOffset, rollOffset, scale, modelOffsetX, modelOffsetY, modelOffsetZ, firstPersonTransform, thirdPersonTransform, displayStack);
    }

    public SwingWeaponVisual withItemVisualProfile(ResourceLocation profileId) {
        return new SwingWeaponVisual(enabled, rendererId, profileId, displayContext, renderItemVisualEffects, radius, depthOffset, yawOffset, pitchOffset, rollOffset, scale, modelOffsetX, modelOffsetY, modelOffsetZ, firstPersonTransform, thirdPersonTransform, displayStack);
    }

    public SwingWeaponVisual withItemVisualEffects(boolean renderItemVisualEffects) {
        return new SwingWeaponVisual(enabled, rendererId, itemVisualProfileId, displayContext, renderItemVisualEffects, radius, depthOffset, yawOffset, pitchOffset, rollOffset, scale, modelOffsetX, modelOffsetY, modelOffsetZ, firstPersonTransform, thirdPersonTransform, displayStack);
    }

    /**
     * This clamps radius to zero or more, and scale still gets the constructor's 0.001 floor. So
     * withTransform(-2, 0, 0, 0, 0, 0) stores radius 0 and scale 0.001.
     */
    public SwingWeaponVisual withTransform(float radius, float depthOffset, float yawOffset, float pitchOffset, float rollOffset, float scale) {
        return new SwingWeaponVisual(enabled, rendererId, itemVisualProfileId, displayContext, renderItemVisualEffects, Math.max(0.0F, radius), depthOffset, yawOffset, pitchOffset, rollOffset, scale, modelOffsetX, modelOffsetY, modelOffsetZ, firstPersonTransform, thirdPersonTransform, displayStack);
    }

    public SwingWeaponVisual withModelOffset(float x, float y, float z) {
        return new SwingWeaponVisual(enabled, rendererId, itemVisualProfileId, displayContext, renderItemVisualEffects, radius, depthOffset, yawOffset, pitchOffset, rollOffset, scale, x, y, z, firstPersonTransform, thirdPersonTransform, displayStack);
    }

    public SwingWeaponVisual withDisplayContext(ItemDisplayContext displayContext) {
        return new SwingWeaponVisual(enabled, rendererId, itemVisualProfileId, displayContext, renderItemVisualEffects, radius, depthOffset, yawOffset, pitchOffset, rollOffset, scale, modelOffsetX, modelOffsetY, modelOffsetZ, firstPersonTransform, thirdPersonTransform, displayStack);
    }

    public SwingWeaponVisual withEnabled(boolean enabled) {
        return new SwingWeaponVisual(enabled, rendererId, itemVisualProfileId, displayContext, renderItemVisualEffects, radius, depthOffset, yawOffset, pitchOffset, rollOffset, scale, modelOffsetX, modelOffsetY, modelOffsetZ, firstPersonTransform, thirdPersonTransform, displayStack);
    }

    /**
     * Null arguments fall back to IDENTITY in the constructor.
     */
    public SwingWeaponVisual withViewTransforms(SwingViewTransform firstPerson, SwingViewTransform thirdPerson) {
        return new SwingWeaponVisual(enabled, rendererId, itemVisualProfileId, displayContext, renderItemVisualEffects, radius, depthOffset, yawOffset, pitchOffset, rollOffset, scale, modelOffsetX, modelOffsetY, modelOffsetZ, firstPerson, thirdPerson, displayStack);
    }

    /**
     * Null gives ItemStack.f_41583_; any other stack goes through m_41777_() in the constructor.
     */
    public SwingWeaponVisual withDisplayStack(ItemStack displayStack) {
        return new SwingWeaponVisual(enabled, rendererId, itemVisualProfileId, displayContext, renderItemVisualEffects, radius, depthOffset, yawOffset, pitchOffset, rollOffset, scale, modelOffsetX, modelOffsetY, modelOffsetZ, firstPersonTransform, thirdPersonTransform, displayStack);
    }
}
