/*
 * Scales the size of living entities by a value read through ScaleAttributeHelper. The size event
 * multiplies eye height and size by any non-default scale. A per-entity cache of the last scale
 * seen lets the tick handler call m_6210_ only when the scale changes. The join, login,
 * dimension-change and respawn handlers clear or reseed that cache so the next check starts over.
 */
package com.core.dream_sakura.events;

import com.core.dream_sakura.attributes.ScaleAttributeHelper;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "dream_sakura", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EntityEventHandler {

    /**
     * Weak keys let an entry go away once its entity is collected. The value is the last scale
     * this handler acted on for that entity. Synchronized, as client and server threads both tick.
     */
    private static final Map<LivingEntity, Double> LAST_SCALE_CACHE = Collections.synchronizedMap(new WeakHashMap<>());

    @SubscribeEvent
    public static void onEntitySize(EntityEvent.Size event) {
        Entity entity = event.getEntity();
        if (entity instanceof LivingEntity livingEntity) {
            double scale = ScaleAttributeHelper.getScale(livingEntity);
            // A default scale leaves the event's values untouched.
            if (!ScaleAttributeHelper.isDefault(scale)) {
                float scaleF = (float) scale;
                // Scaling multiplies the value currently in the event, so eye height 1.62 at scale
                // 0.5 becomes 0.81; the new size is passed through m_20388_ with the same factor.
                event.setNewEyeHeight(event.getNewEyeHeight() * scaleF);
                event.setNewSize(event.getNewSize().m_20388_(scaleF));
            }
        }
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof LivingEntity living) {
            // Dropping the entry makes the next tick treat the entity as unseen, so a non-default
            // scale triggers m_6210_ again after joining.
            LAST_SCALE_CACHE.remove(living);
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        forceRefresh(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        forceRefresh(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        forceRefresh(event.getEntity());
    }

    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        double currentScale = ScaleAttributeHelper.getScale(entity);
        Double lastScale = LAST_SCALE_CACHE.get(entity);

        // On the first tick for an entity, the scale is recorded, and m_6210_ is called only if
        // that scale is non-default.
        if (lastScale == null) {
            LAST_SCALE_CACHE.put(entity, currentScale);
            if (!ScaleAttributeHelper.isDefault(currentScale)) {
                entity.m_6210_();
            }
        } else if (ScaleAttributeHelper.changed(lastScale, currentScale)) {
            LAST_SCALE_CACHE.put(entity, currentScale);
            entity.m_6210_();
        }
    }

    /**
     * Calls m_6210_ at once for a non-default scale and caches it, so the next tick sees no
     * change; for a default scale the entry stays removed and the first-tick branch records it.
     */
    private static void forceRefresh(LivingEntity entity) {
        LAST_SCALE_CACHE.remove(entity);
        double scale = ScaleAttributeHelper.getScale(entity);
        if (!ScaleAttributeHelper.isDefault(scale)) {
            entity.m_6210_();
            LAST_SCALE_CACHE.put(entity, scale);
        }
    }
}
