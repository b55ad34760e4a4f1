/*
 * Subtracts damage from the value EntityUtil.DsGetHealth reports and writes the result back. It
 * then sets the target's hurt-related fields, records the source through m_21231_(), emits a game
 * event, notifies the level and fires two advancement criteria itself. The Entity overloads build
 * a dream_sakura:dream_sakura source naming the attacker and then take the same path. Health is
 * never bounded here: damage 5 on 3 health stores -2, and negative damage raises health.
 */
package com.core.dream_sakura.api.combat;

import com.core.dream_sakura.util.EntityUtil;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * Applies DreamSakura damage by writing the target's damage state directly,
 * bypassing the regular hurt pipeline and resetting its invulnerability timer.
 */
public final class ForceHurtAPI {

    private ForceHurtAPI() {}

    public static void forceHurt(LivingEntity target, DamageSource source, float damage) {
        applyForceHurt(target, source, damage);
    }

    public static void forceHurt(LivingEntity target, Entity attacker, float damage) {
        forceHurt(target, dreamSakuraDamageSource(attacker), damage);
    }

    /**
     * Health is read once, before any field write. The same newHealth goes to DsSetHealth here and
     * to DsSetRawHealth inside applyForceHurtRaw.
     */
    public static void forceHurtWithEca(LivingEntity target, DamageSource source, float damage) {
        float before = EntityUtil.DsGetHealth(target);
        float newHealth = before - damage;
        EntityUtil.DsSetHealth(target, newHealth);
        applyForceHurtRaw(target, source, damage, newHealth);
    }

    public static void forceHurtWithEca(LivingEntity target, Entity attacker, float damage) {
        forceHurtWithEca(target, dreamSakuraDamageSource(attacker), damage);
    }

    private static void applyForceHurt(LivingEntity target, DamageSource source, float damage) {
        // newHealth is computed before applyForceHurtRaw changes anything, so it reflects health
        // at call time.
        applyForceHurtRaw(target, source, damage, EntityUtil.DsGetHealth(target) - damage);
    }

    private static void applyForceHurtRaw(
            LivingEntity target,
            DamageSource source,
            float damage,
            float newHealth
    ) {
        // The m_5796_ call runs only when the level's f_46443_ is false, while the sound further
        // down needs it true.
        if (target.m_5803_() && !target.m_9236_().f_46443_) {
            target.m_5796_();
        }

        target.f_20891_ = 0;

        Entity attacker = source.m_7639_();
        // Only a living causing entity is stored. Any other attacker, or none, leaves f_20949_ as
        // it was.
        if (attacker instanceof LivingEntity livingAttacker) {
            target.f_20949_ = livingAttacker;
        }
        target.f_267362_.m_267771_(0.0F);
        target.f_20898_ = damage;
        target.f_19802_ = 0;
        target.m_21231_().m_289194_(source, damage);

        EntityUtil.DsSetRawHealth(target, newHealth);

        target.m_146850_(GameEvent.f_223706_);
        target.f_20917_ = 10;
        // f_20916_ copies f_20917_, so both start at 10.
        target.f_20916_ = target.f_20917_;

        // m_6703_ is skipped when the attacker is not living and for sources tagged
        // DamageTypeTags.f_268718_.
        if (attacker instanceof LivingEntity living && !source.m_269533_(DamageTypeTags.f_268718_)) {
            target.m_6703_(living);
        }
        // A player attacker is stored directly. A tamable whose m_21824_ is true stores its owner
        // if that owner is a Player, otherwise null. f_20889_ becomes 100 in both cases, and any
        // other attacker leaves both fields untouched.
        if (attacker instanceof Player player) {
            target.f_20889_ = 100;
            target.f_20888_ = player;
        } else if (attacker instanceof TamableAnimal tamable && tamable.m_21824_()) {
            target.f_20889_ = 100;
            Entity owner = tamable.m_269323_();
            target.f_20888_ = owner instanceof Player p ? p : null;
        }

        target.m_9236_().m_269196_(target, source);

        target.f_19864_ = true;
        // Minecraft.m_91087_() is reached only when f_46443_ is true, and the sound plays only if
        // m_18695_() also holds.
        if (target.m_9236_().f_46443_ && Minecraft.m_91087_().m_18695_()) {
            target.m_5496_(SoundEvents.f_11915_, 1.0F, target.m_6100_());
        }

        target.f_20958_ = source;
        target.f_20930_ = target.m_9236_().m_46467_();

        if (target instanceof ServerPlayer serverTarget) {
            // damage is passed for both amount arguments, with false last, and the same holds for
            // the attacker trigger below.
            CriteriaTriggers.f_10574_.m_35174_(serverTarget, source, damage, damage, false);
        }
        if (attacker instanceof ServerPlayer serverAttacker) {
            CriteriaTriggers.f_10573_.m_60112_(serverAttacker, target, source, damage, damage, false);
        }
    }

    /**
     * The returned source names attacker as its causing entity. The type is looked up in
     * attacker's level as dream_sakura:dream_sakura.
     */
    private static DamageSource dreamSakuraDamageSource(Entity attacker) {
        Holder<DamageType> holder = attacker.m_9236_().m_9598_()
                .m_175515_(Registries.f_268580_)
                .m_246971_(ResourceKey.m_135785_(
                        Registries.f_268580_,
                        ResourceLocation.parse("dream_sakura:dream_sakura")
                ));
        return new DamageSource(holder, attacker);
    }
}
