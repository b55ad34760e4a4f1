// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.resources.ResourceLocation;

public record Style(Integer colour, Boolean bold, ResourceLocation font) {
    public static final Style f_131099_ = new Style(null, null, null);
    public Style m_131150_(ResourceLocation font) { return new Style(colour, bold, font); }
    public Style m_178520_(int colour) { return new Style(colour, bold, font); }
    public Style m_131136_(Boolean bold) { return new Style(colour, bold, font); }
    /**
     * Unset gives null; Minecraft returns the default font.
     */
    public ResourceLocation m_131192_() { return font; }
}
