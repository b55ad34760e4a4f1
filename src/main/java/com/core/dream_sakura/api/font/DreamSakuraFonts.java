/*
 * Holds the ids of five mod fonts and an ordered list of marker effects. apply passes a line
 * through the effects one after another, and each effect works on the previous one's output.
 */
package com.core.dream_sakura.api.font;

import com.core.dream_sakura.client.render.font.MarkerDelegatedEffect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class DreamSakuraFonts {

    public static final ResourceLocation CIORAST_ID = ResourceLocation.fromNamespaceAndPath("dream_sakura", "ciorast");
    public static final ResourceLocation FINALE_ID = ResourceLocation.fromNamespaceAndPath("dream_sakura", "finale");
    public static final ResourceLocation MIKU_ID = ResourceLocation.fromNamespaceAndPath("dream_sakura", "miku");
    public static final ResourceLocation MEGA_ID = ResourceLocation.fromNamespaceAndPath("dream_sakura", "mega");
    public static final ResourceLocation TLIPOCA_ID = ResourceLocation.fromNamespaceAndPath("dream_sakura", "tlipoca");

    /**
     * Effects run in registration order. If a line holds two markers, both are removed and the
     * later effect's font wins, because it restyles the literal the earlier one built.
     */
    private static final List<MarkerDelegatedEffect> EFFECTS = new ArrayList<>();

    private DreamSakuraFonts() {}

    public static void register(MarkerDelegatedEffect effect) {
        EFFECTS.add(effect);
    }

    /**
     * Runs the line through every registered marker. A line without any marker comes back as it
     * was.
     */
    public static Component apply(Component line) {
        for (MarkerDelegatedEffect effect : EFFECTS) {
            line = effect.apply(line);
        }
        return line;
    }
}
