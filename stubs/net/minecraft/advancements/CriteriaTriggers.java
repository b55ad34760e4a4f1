// Stand-in for Minecraft.
package net.minecraft.advancements;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class CriteriaTriggers {
    public static final Trigger f_10574_ = new Trigger(), f_10573_ = new Trigger();

    /**
     * Does nothing here; Minecraft's triggers check advancement criteria.
     */
    public static class Trigger {
        public void m_35174_(ServerPlayer player, DamageSource source, float dealt, float taken, boolean blocked) {}
        public void m_60112_(ServerPlayer player, Entity target, DamageSource source, float dealt, float taken, boolean blocked) {}
    }
}
