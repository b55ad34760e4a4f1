/*
 * Maps item registry ids to a Profile that pairs a weapon visual with a trail effect. register
 * fills the only entry, for the Dream Finale, and get returns null for every other id. register
 * reads RegistryItem.DREAM_FINALE, so it must run after items are registered.
 */
package com.core.dream_sakura.client.render.item;

import com.core.dream_sakura.api.swing.SwingTrailEffect;
import com.core.dream_sakura.api.swing.SwingWeaponVisual;
import com.core.dream_sakura.items.RegistryItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class DreamSakuraItemVisualProfiles {

    public record Profile(SwingWeaponVisual weapon, SwingTrailEffect trail) {}

    // The Dream Finale's style, chosen once.
    private static final int DREAM_FINALE_STYLE = 4;
    private static final float DREAM_FINALE_OUTER_RADIUS = 3.5F;

    private static final Map<ResourceLocation, Profile> PROFILES = new HashMap<>();

    private DreamSakuraItemVisualProfiles() {}

    /**
     * A second call replaces the entry with an equal one.
     */
    public static void register() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(RegistryItem.DREAM_FINALE.get());
        PROFILES.put(id, new Profile(
                SwingWeaponVisual.referenceForStyle(DREAM_FINALE_STYLE, DREAM_FINALE_OUTER_RADIUS).withItemVisualProfile(id),
                SwingTrailEffect.referenceForStyle(DREAM_FINALE_STYLE, DREAM_FINALE_OUTER_RADIUS, false)));
    }

    public static Profile get(ResourceLocation itemId) {
        return PROFILES.get(itemId);
    }
}
