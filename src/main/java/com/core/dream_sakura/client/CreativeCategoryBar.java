/*
 * Draws and drives a column of category filter tabs left of the creative inventory while the mod's
 * own tab is active. All state is static and shared: init() binds the screen and resets scroll,
 * and captureItems() stores the unfiltered items. Every selection change refilters those stored
 * items into the screen's menu list through updateItems(). render() and both input handlers must
 * compute the same geometry: up to four 26 px tabs on a 29 px pitch starting 11 px below the GUI
 * top, with scroll arrows above and below when more than four categories exist.
 */
package com.core.dream_sakura.client;

import com.core.dream_sakura.api.CreativeCategoryRegistry;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;

/**
 * 管理创造模式物品分类按钮栏的逻辑
 */
public class CreativeCategoryBar {

    private static final ResourceLocation VANILLA_TABS =
            ResourceLocation.m_135820_("textures/gui/container/creative_inventory/tabs.png");

    private static final int BTN_W = 32;
    private static final int BTN_H = 26;
    private static final int BTN_GAP = 3;
    private static final int MAX_VISIBLE = 4;

    /**
     * Null until init() runs; render and both input handlers do nothing while it is null.
     */
    private static CreativeModeInventoryScreen screen;
    private static int scroll = 0;
    private static boolean ourTabActive = false;
    private static List<ItemStack> allItems = List.of();

    // 箭头按钮悬停状态
    private static boolean hoverUp = false;
    private static boolean hoverDown = false;

    public static void init(CreativeModeInventoryScreen s) {
        screen = s;
        scroll = 0;
        ourTabActive = false;
    }

    /**
     * List.copyOf keeps an unmodifiable snapshot and throws on a null list or null elements.
     * updateItems() filters only this snapshot, so items must be captured before a category is
     * clicked.
     */
    public static void captureItems(List<ItemStack> items) {
        allItems = List.copyOf(items);
    }

    public static boolean isTabActive() { return ourTabActive; }

    public static void setTabActive(boolean active) {
        ourTabActive = active;
        scroll = 0;
    }

    // ─── render ───────────────────────────────────────────────────────────────

    public static void render(GuiGraphics gui, int leftPos, int topPos, int mx, int my) {
        if (!ourTabActive || screen == null) return;

        List<CreativeCategoryRegistry.Category> cats = CreativeCategoryRegistry.CATEGORIES;
        if (cats.isEmpty()) return;

        // 28 px of each tab sits left of leftPos; with leftPos 100, hover and clicks test x from
        // 72 to 103.
        int btnX = leftPos - BTN_W + 4;
        int startY = topPos + 11;
        boolean needsScroll = cats.size() > MAX_VISIBLE;

        for (int i = scroll; i < Math.min(scroll + MAX_VISIBLE, cats.size()); i++) {
            CreativeCategoryRegistry.Category cat = cats.get(i);
            // Rows are placed relative to scroll, so with scroll 1, category 2 is drawn at topPos
            // + 11 + 29.
            int y = startY + (i - scroll) * (BTN_H + BTN_GAP);
            boolean hover = mx >= btnX && mx < btnX + BTN_W && my >= y && my < y + BTN_H;

            drawTab(gui, btnX, y, cat, hover);
            gui.m_280480_(cat.getIcon(), btnX + 8, y + 5);

            if (hover)
                gui.m_280557_(Minecraft.m_91087_().f_91062_,
                        cat.getDisplayName(), mx, my);
        }

        // 滚动箭头
        if (!needsScroll) return;

        int arrowX = leftPos - BTN_W + 10;
        int arrowSize = 10;
        int upY = topPos - arrowSize - 2;
        // topPos + 4 * 29 + 11 = topPos + 127, just 3 px below the fourth row, which ends at
        // topPos + 11 + 3 * 29 + 26 = topPos + 124.
        int downY = topPos + MAX_VISIBLE * (BTN_H + BTN_GAP) + 11;

        hoverUp = mx >= arrowX && mx < arrowX + arrowSize && my >= upY && my < upY + arrowSize;
        hoverDown = mx >= arrowX && mx < arrowX + arrowSize && my >= downY && my < downY + arrowSize;

        // An arrow is bright when hovered, slightly dimmed when usable, and faint when scrolling
        // that way is already at its limit.
        int upColor = scroll > 0 ? (hoverUp ? 0xFFFFFFFF : 0xCCFFFFFF) : 0x44000000;
        drawTriangle(gui, arrowX, upY + 2, arrowSize - 2, arrowSize - 4, upColor, true);

        int maxScroll = cats.size() - MAX_VISIBLE;
        int downColor = scroll < maxScroll ? (hoverDown ? 0xFFFFFFFF : 0xCCFFFFFF) : 0x44000000;
        drawTriangle(gui, arrowX, downY + 2, arrowSize - 2, arrowSize - 4, downColor, false);
    }

    private static void drawTriangle(GuiGraphics gui, int x, int y, int w, int h, int color, boolean up) {
        for (int i = 0; i < h; i++) {
            // Integer division runs left to right. For these arrows (w 8, h 6), the tip row has
            // width 0 and the last row has half-width 8 * 5 / 6 / 2 = 3, centred as 6 px.
            int rowW = w * (up ? i : (h - 1 - i)) / h / 2;
            int cx = x + w / 2 - rowW;
            int cw = rowW * 2 + (w % 2 == 0 ? 0 : 1);
            gui.m_280509_(cx, y + i, cx + cw, y + i + 1, color);
        }
    }

    private static void drawTab(GuiGraphics gui, int x, int y,
                                 CreativeCategoryRegistry.Category cat,
                                 boolean hover) {
        ResourceLocation tex = cat.getTexture() != null ? cat.getTexture() : VANILLA_TABS;

        // Enabled categories sample from v 32 and are drawn 32 px wide instead of 28, so a
        // selected tab reaches 4 px further right, into the GUI edge.
        int texX = 26, texY = cat.isEnabled() ? 32 : 0;
        int texW = cat.isEnabled() ? 32 : 28;

        // Texture, shader and full-white colour are set first because the raw buffer below draws
        // with the current render state.
        RenderSystem.setShaderTexture(0, tex);
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);

        Matrix4f mat = gui.m_280168_().m_85850_().m_252922_();
        // UVs assume a 256 x 256 texture; u spans 26 texels for the 26 px tab height, matching the
        // swapped axes.
        float u0 = texX / 256f, u1 = (texX + 26) / 256f;
        float v0 = texY / 256f, v1 = (texY + texW) / 256f;

        // 纹理转置采样：屏幕 x 对应 v，屏幕 y 对应 u
        BufferBuilder buf = Tesselator.m_85913_().m_85915_();
        buf.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
        buf.m_252986_(mat, x       , y + BTN_H, 0).m_7421_(u1, v0).m_5752_();
        buf.m_252986_(mat, x + texW, y + BTN_H, 0).m_7421_(u1, v1).m_5752_();
        buf.m_252986_(mat, x + texW, y         , 0).m_7421_(u0, v1).m_5752_();
        buf.m_252986_(mat, x       , y         , 0).m_7421_(u0, v0).m_5752_();
        BufferUploader.m_231202_(buf.m_231175_());

        // Hover adds a translucent white line along the top and left edges only.
        if (hover) {
            gui.m_280509_(x - 1, y - 1, x + texW + 1, y, 0x44FFFFFF);
            gui.m_280509_(x - 1, y,     x,            y + BTN_H, 0x44FFFFFF);
        }
    }

    // ─── 输入处理 ──────────────────────────────────────────────────────────────

    public static boolean mouseClicked(double mx, double my, int btn) {
        // Only button 0 is handled; true means the click hit an arrow area or a tab.
        if (btn != 0 || !ourTabActive || screen == null) return false;

        int left = screen.getGuiLeft();
        int top = screen.getGuiTop();
        int arrowSize = 10;
        int arrowX = left - BTN_W + 10;

        // 向上箭头
        if (mx >= arrowX && mx < arrowX + arrowSize && my >= top - arrowSize - 2 && my < top - arrowSize - 2 + arrowSize) {
            if (scroll > 0) scroll--;
            return true;
        }

        // 向下箭头
        if (mx >= arrowX && mx < arrowX + arrowSize && my >= top + MAX_VISIBLE * (BTN_H + BTN_GAP) + 11 && my < top + MAX_VISIBLE * (BTN_H + BTN_GAP) + 11 + arrowSize) {
            int maxScroll = Math.max(0, CreativeCategoryRegistry.CATEGORIES.size() - MAX_VISIBLE);
            if (scroll < maxScroll) scroll++;
            return true;
        }

        List<CreativeCategoryRegistry.Category> cats = CreativeCategoryRegistry.CATEGORIES;
        int btnX = left - BTN_W + 4;
        int startY = top + 11;

        for (int i = scroll; i < Math.min(scroll + MAX_VISIBLE, cats.size()); i++) {
            int y = startY + (i - scroll) * (BTN_H + BTN_GAP);
            if (mx >= btnX && mx < btnX + BTN_W && my >= y && my < y + BTN_H) {
                CreativeCategoryRegistry.Category cat = cats.get(i);

                // With neither Screen.m_96638_() nor Screen.m_96637_() true, the clicked category
                // becomes the only enabled one, so clicking a sole selection keeps it on.
                // Otherwise only that category toggles.
                if (!Screen.m_96638_() && !Screen.m_96637_()) {
                    // 单选：取消其他所有分类，只选中当前
                    CreativeCategoryRegistry.CATEGORIES.forEach(c -> c.setEnabled(false));
                    cat.setEnabled(true);
                } else {
                    // 多选：切换当前分类
                    cat.setEnabled(!cat.isEnabled());
                }

                updateItems();
                return true;
            }
        }
        return false;
    }

    public static boolean mouseScrolled(double mx, double my, double delta) {
        if (!ourTabActive || screen == null) return false;

        List<CreativeCategoryRegistry.Category> cats = CreativeCategoryRegistry.CATEGORIES;
        int btnX = screen.getGuiLeft() - BTN_W + 4;
        int startY = screen.getGuiTop() + 11;
        int areaH = MAX_VISIBLE * (BTN_H + BTN_GAP);

        // The wheel area is 28 px wide, the unselected tab width, rather than BTN_W. With 6
        // categories, maxScroll is 2, and a positive delta moves scroll toward 0.
        if (mx >= btnX && mx < btnX + 28 &&
                my >= startY && my < startY + areaH) {
            int maxScroll = Math.max(0, cats.size() - MAX_VISIBLE);
            scroll = Math.max(0, Math.min(scroll + (delta > 0 ? -1 : 1), maxScroll));
            return true;
        }
        return false;
    }

    // ─── 内部方法 ──────────────────────────────────────────────────────────────

    private static void updateItems() {
        if (screen == null) return;
        // Rewrites the menu's f_98639_ list in place with the category filter applied to the
        // captured items, then calls m_98642_(0) on the menu.
        var items = screen.m_6262_().f_98639_;
        items.clear();
        items.addAll(CreativeCategoryRegistry.filterItems(allItems));
        screen.m_6262_().m_98642_(0);
    }

    /**
     * 进入 dream_sakura tab 时调用：取消所有分类并刷新物品列表
     */
    public static void onOurTabSelected() {
        if (screen == null) return;
        // Entering the tab starts with every category disabled and refilters at once, so the shown
        // list matches that state.
        CreativeCategoryRegistry.CATEGORIES.forEach(c -> c.setEnabled(false));
        updateItems();
    }
}
