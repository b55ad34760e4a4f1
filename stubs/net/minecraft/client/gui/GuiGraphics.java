// Stand-in for Minecraft: draws nothing and keeps a line for each call, for a run to read.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }
    /**
     * Corners are recorded as given, whereas Minecraft's fill swaps them so the smaller coordinate
     * comes first.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int colour) { drawn.add("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " #" + Integer.toHexString(colour)); }
    public void m_280480_(ItemStack stack, int x, int y) { drawn.add("item " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " at " + x + "," + y); }
    public void m_280557_(Font font, Component text, int x, int y) { drawn.add("tooltip " + text.getString() + " at " + x + "," + y); }
    public int m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) { drawn.add("text " + text.getString() + " at " + x + "," + y); return x + font.m_92895_(text.getString()); }
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) { drawn.add("blit " + texture + " at " + x + "," + y + " uv " + u + "," + v + " size " + w + "x" + h); }
}
