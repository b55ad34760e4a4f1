// Stand-in for Minecraft.
package net.minecraft.client.gui;

public class Font {
    public final int f_92714_ = 9;
    /**
     * Six pixels per character, where Minecraft sums glyph widths.
     */
    public int m_92895_(String text) { return text.length() * 6; }
}
