// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.Collections;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items = new NonNullList<>();

    public SimpleContainer(int size) { items.addAll(Collections.nCopies(size, ItemStack.f_41583_)); }
    public int m_6643_() { return items.size(); }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    /**
     * No count cap or change notice, unlike Minecraft.
     */
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    public void m_6211_() { Collections.fill(items, ItemStack.f_41583_); }
}
