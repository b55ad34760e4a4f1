// Stand-in for Minecraft: every glyph is 6 pixels wide and 9 high.
package net.minecraft.client.gui;

public class Font {
    public final int f_92714_ = 9;
    public int m_92895_(String text) { return text.length() * 6; }
}
