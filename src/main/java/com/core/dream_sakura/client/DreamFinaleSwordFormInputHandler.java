package com.core.dream_sakura.client;

import com.core.dream_sakura.client.render.item.SwordFormSwingVisualHandler;
import com.core.dream_sakura.items.RegistryItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DreamFinaleSwordFormInputHandler {

    /**
     * The attack input with a Dream Finale in sword form in the main hand starts a sword-form
     * swing. The vanilla attack still goes ahead.
     */
    @SubscribeEvent
    public static void onInteractionKey(InputEvent.InteractionKeyMappingTriggered event) {
        if (!event.isAttack()) return;
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        ItemStack stack = player.m_21205_();
        if (stack.m_41720_() == RegistryItem.DREAM_FINALE.get() && stack.m_41783_() != null && stack.m_41783_().m_128471_("SwordForm")) {
            SwordFormSwingVisualHandler.startSwing(stack);
        }
    }
}
