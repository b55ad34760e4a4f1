package com.core.dream_sakura.client.render.font;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public record MarkerDelegatedEffect(ResourceLocation fontId, String marker) {

    /**
     * The marked text is flattened to one literal that keeps the line's own style, with the font
     * replaced. Text without the marker is returned unchanged.
     */
    public Component apply(Component text) {
        String raw = text.getString();
        if (!raw.contains(marker)) return text;
        return Component.m_237113_(raw.replace(marker, "")).m_130948_(text.m_7383_().m_131150_(fontId));
    }
}
