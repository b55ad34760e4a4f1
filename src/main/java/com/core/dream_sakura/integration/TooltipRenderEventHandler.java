/*
 * Gives registered items an animated tooltip border. The start colour is sampled from the item's
 * colour loop at a position driven by wall-clock time, and the end colour is sampled offset units
 * further on.
 */
package com.core.dream_sakura.integration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class TooltipRenderEventHandler {

    private record Gradient(List<Integer> colors, float speed, float length, float offset) {}

    private static final Map<String, Gradient> GRADIENTS = new HashMap<>();

    private TooltipRenderEventHandler() {}

    /**
     * colors is a loop whose last entry repeats the first. The border moves speed units a second
     * along a loop length units long, and the end colour runs offset units ahead of the start.
     */
    public static void registerGradientTooltip(String itemId, List<Integer> colors, float speed, float length, float offset) {
        // List.copyOf keeps later changes to the caller's list out and rejects null colours.
        // Registering an id again replaces its gradient.
        GRADIENTS.put(itemId, new Gradient(List.copyOf(colors), speed, length, offset));
    }

    @SubscribeEvent
    public static void onTooltipColor(RenderTooltipEvent.Color event) {
        ItemStack stack = event.getItemStack();
        if (stack.m_41619_()) return;
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // Keys must be in namespace:path form, the text String.valueOf gives for a
        // ResourceLocation.
        Gradient gradient = GRADIENTS.get(String.valueOf(id));
        if (gradient == null) return;
        double position = System.currentTimeMillis() / 1000.0D * gradient.speed;
        event.setBorderStart(colorAt(gradient, position));
        event.setBorderEnd(colorAt(gradient, position + gradient.offset));
    }

    private static int colorAt(Gradient gradient, double position) {
        List<Integer> colors = gradient.colors;
        // The double modulo also wraps negative positions. With 3 colours, length 2 and position
        // 3.5, the position wraps to 1.5, giving t 1.5, i 1 and f 0.5: halfway from the second
        // colour to the third.
        float t = (float) ((position % gradient.length + gradient.length) % gradient.length) / gradient.length * (colors.size() - 1);
        // The cap keeps i + 1 inside the list when t reaches the last index. With fewer than two
        // colours, i goes negative and get throws.
        int i = Math.min((int) t, colors.size() - 2);
        float f = t - i;
        int from = colors.get(i);
        int to = colors.get(i + 1);
        int result = 0;
        // Each of the four bytes, alpha included, is blended and rounded on its own.
        for (int shift = 0; shift < 32; shift += 8) {
            int a = (from >>> shift) & 0xFF;
            int b = (to >>> shift) & 0xFF;
            result |= Math.round(a + (b - a) * f) << shift;
        }
        return result;
    }
}
