/*
 * Container screen for a WandBagMenu whose height follows the menu's row count. It is drawn from
 * two pieces of the vanilla generic_54 texture.
 */
package com.core.dream_sakura.client.gui;

import com.core.dream_sakura.inventory.WandBagMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class WandBagScreen extends AbstractContainerScreen<WandBagMenu> {

    private static final ResourceLocation CONTAINER_BACKGROUND =
            ResourceLocation.m_135820_("textures/gui/container/generic_54.png");

    private final int rows;

    public WandBagScreen(WandBagMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.rows = menu.getRows();
        // 114 plus 18 per row: 3 rows give 168 and f_97731_ becomes 74; 6 rows give 222 and 128.
        this.f_97727_ = 114 + rows * 18;
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics gui, float partialTick, int mouseX, int mouseY) {
        // The first piece covers the rows plus a 17-pixel top. The second, 96 high from texture
        // row 126, sits directly below it for any row count.
        gui.m_280218_(CONTAINER_BACKGROUND, f_97735_, f_97736_, 0, 0, f_97726_, rows * 18 + 17);
        gui.m_280218_(CONTAINER_BACKGROUND, f_97735_, f_97736_ + rows * 18 + 17, 0, 126, f_97726_, 96);
    }
}
