/*
 * init puts these static handlers on the Forge game bus. lastTab is the only shared state: it
 * holds the tab seen on the previous render, and a change of tab switches the bar on or off and
 * reloads its items. Clicks and scrolls that the bar reports as handled are cancelled before the
 * creative screen gets them.
 */
package com.core.dream_sakura.client.render;

import com.core.dream_sakura.api.CreativeCategoryRegistry;
import com.core.dream_sakura.client.CreativeCategoryBar;

import java.util.ArrayList;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Joins CreativeCategoryBar to the creative inventory through Forge's screen events.
public final class OverlayRegistration {

    private static CreativeModeTab lastTab = null;

    private OverlayRegistration() {}

    public static void init() {
        MinecraftForge.EVENT_BUS.register(OverlayRegistration.class);
    }

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof CreativeModeInventoryScreen screen) {
            CreativeCategoryBar.init(screen);
            // Cleared so that the first render after every screen init counts as a tab change,
            // even when the same tab is shown again.
            lastTab = null;
        }
    }

    @SubscribeEvent
    public static void onScreenRender(ScreenEvent.Render.Post event) {
        if (!(event.getScreen() instanceof CreativeModeInventoryScreen screen)) return;
        CreativeModeTab tab = CreativeModeInventoryScreen.f_98507_;
        // Work only happens on a change. A null tab, or any tab other than the registry's target,
        // turns the bar off without capturing items.
        if (tab != lastTab) {
            lastTab = tab;
            boolean ours = tab != null && tab == CreativeCategoryRegistry.getTargetTab();
            CreativeCategoryBar.setTabActive(ours);
            if (ours) {
                CreativeCategoryBar.captureItems(new ArrayList<>(tab.m_260957_()));
                CreativeCategoryBar.onOurTabSelected();
            }
        }
        // The bar is drawn every frame, active or not, at the screen's current left and top.
        CreativeCategoryBar.render(event.getGuiGraphics(), screen.getGuiLeft(), screen.getGuiTop(),
                event.getMouseX(), event.getMouseY());
    }

    @SubscribeEvent
    public static void onMouseClicked(ScreenEvent.MouseButtonPressed.Pre event) {
        if (event.getScreen() instanceof CreativeModeInventoryScreen
                && CreativeCategoryBar.mouseClicked(event.getMouseX(), event.getMouseY(), event.getButton())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onMouseScrolled(ScreenEvent.MouseScrolled.Pre event) {
        if (event.getScreen() instanceof CreativeModeInventoryScreen
                && CreativeCategoryBar.mouseScrolled(event.getMouseX(), event.getMouseY(), event.getScrollDelta())) {
            event.setCanceled(true);
        }
    }
}
