// Stand-in for Minecraft (access transformer applied).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<CreativeModeInventoryScreen.ItemPickerMenu> {
    public static CreativeModeTab f_98507_;

    public CreativeModeInventoryScreen(Player player) {
        super(new ItemPickerMenu(), player.m_150109_(), Component.m_237113_(""));
        f_97726_ = 195;
        f_97727_ = 136;
    }

    public void m_98560_(CreativeModeTab tab) {
        f_98507_ = tab;
        f_97732_.f_98639_.clear();
        f_97732_.f_98639_.addAll(tab.m_260957_());
        f_97732_.m_98642_(0.0F);
    }

    @Override protected void m_7286_(GuiGraphics gui, float partialTick, int mouseX, int mouseY) {}

    public static class ItemPickerMenu extends AbstractContainerMenu {
        public final NonNullList<ItemStack> f_98639_ = new NonNullList<>();
        ItemPickerMenu() { super(null, 0); }
        /**
         * Empty body here; Minecraft scrolls the visible item rows to this position.
         */
        public void m_98642_(float position) {}
        @Override public boolean m_6875_(Player player) { return true; }
        @Override public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
    }
}
