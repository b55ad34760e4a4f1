// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderTooltipEvent extends Event {
    private final ItemStack itemStack;
    public RenderTooltipEvent(ItemStack itemStack) { this.itemStack = itemStack; }
    public ItemStack getItemStack() { return itemStack; }

    /**
     * No background colours here; Forge's Color event carries them too.
     */
    public static class Color extends RenderTooltipEvent {
        private int borderStart, borderEnd;
        public Color(ItemStack stack, int borderStart, int borderEnd) { super(stack); this.borderStart = borderStart; this.borderEnd = borderEnd; }
        public int getBorderStart() { return borderStart; }
        public int getBorderEnd() { return borderEnd; }
        public void setBorderStart(int colour) { borderStart = colour; }
        public void setBorderEnd(int colour) { borderEnd = colour; }
    }
}
