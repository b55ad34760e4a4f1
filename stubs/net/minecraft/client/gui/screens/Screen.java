// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen {
    public static boolean shiftDown, controlDown;
    protected final Component f_96539_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { f_96539_ = title; }
    /**
     * Read from static flags set by callers, not from the keyboard as in Minecraft.
     */
    public static boolean m_96638_() { return shiftDown; }
    public static boolean m_96637_() { return controlDown; }
    protected void m_7856_() {}
    public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTick) {}

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }
}
