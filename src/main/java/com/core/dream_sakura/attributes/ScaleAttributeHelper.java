/*
 * Static helpers that read an entity's scale attribute, falling back to 1.0, and compare scales
 * with a tolerance of 0.001.
 */
package com.core.dream_sakura.attributes;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public final class ScaleAttributeHelper {
    public static final double DEFAULT_SCALE = 1.0D;
    public static final double EPSILON = 0.001D;
    public static final float PLAYER_STANDING_EYE_HEIGHT = 1.62F;

    private ScaleAttributeHelper() {
    }

    /**
     * Returns 1.0 when the entity, its m_21204_() result or the scale attribute instance is null,
     * or when the value is NaN or infinite.
     */
    public static double getScale(LivingEntity entity) {
        if (entity == null || entity.m_21204_() == null) {
            return DEFAULT_SCALE;
        }

        AttributeInstance scaleAttr = entity.m_21051_(RegistryAttribute.SCALE.get());
        if (scaleAttr == null) {
            return DEFAULT_SCALE;
        }

        double scale = scaleAttr.m_22135_();
        return Double.isFinite(scale) ? scale : DEFAULT_SCALE;
    }

    public static boolean isDefault(double scale) {
        return Math.abs(scale - DEFAULT_SCALE) <= EPSILON;
    }

    /**
     * True only when the gap exceeds 0.001, so a move from 1.0 to 1.0005 counts as unchanged.
     */
    public static boolean changed(double previous, double current) {
        return Math.abs(previous - current) > EPSILON;
    }

    /**
     * Multiplies 1.62 by the scale; for example, scale 2.0 gives 3.24.
     */
    public static float getScaledPlayerStandingEyeHeight(LivingEntity entity) {
        return PLAYER_STANDING_EYE_HEIGHT * (float) getScale(entity);
    }
}
