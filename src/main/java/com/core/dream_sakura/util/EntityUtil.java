package com.core.dream_sakura.util;

import net.minecraft.world.entity.LivingEntity;

public final class EntityUtil {

    private EntityUtil() {}

    public static float DsGetHealth(LivingEntity entity) {
        return entity.m_21223_();
    }

    /**
     * Goes through setHealth, so the value is clamped to [0, max health].
     */
    public static void DsSetHealth(LivingEntity entity, float health) {
        entity.m_21153_(health);
    }

    /**
     * Writes the synched health entry directly. No clamp is applied, so a negative value stays.
     */
    public static void DsSetRawHealth(LivingEntity entity, float health) {
        entity.m_20088_().m_135381_(LivingEntity.f_20961_, health);
    }
}
