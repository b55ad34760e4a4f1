/*
 * register puts both handler classes on the Forge game bus. onItemTooltip then replaces every
 * tooltip line with its DreamSakuraFonts.apply result, so marked lines get their font and unmarked
 * ones stay as they were.
 */
package com.core.dream_sakura.integration;

import com.core.dream_sakura.api.font.DreamSakuraFonts;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class ModTooltipIntegration {

    private ModTooltipIntegration() {}

    public static void register() {
        MinecraftForge.EVENT_BUS.register(TooltipRenderEventHandler.class);
        MinecraftForge.EVENT_BUS.register(ModTooltipIntegration.class);
    }

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        event.getToolTip().replaceAll(DreamSakuraFonts::apply);
    }
}
