/*
 * Holds a global, ordered list of item categories, plus one creative tab stored for other code to
 * read. Each category pairs a name and icon with an item predicate and an on/off flag. Categories
 * are appended through create, and filterItems merges the matches of the enabled ones. When none
 * is enabled, filterItems either returns its input or permanently enables the first registered
 * category.
 */
package com.core.dream_sakura.api;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

/**
 * Creative tab category system. Categories filter items in the target creative
 * tab based on item properties defined by the addon.
 */
public class CreativeCategoryRegistry {

    /**
     * Registration order matters: the first entry is the fallback that filterItems enables, and
     * the list order sets the grouping of results.
     */
    public static final List<Category> CATEGORIES = new ArrayList<>();

    /**
     * When true, having no enabled category shows every item instead of enabling the first one.
     */
    public static boolean showAllWhenNoneSelected = false;

    // ---------- Target Tab ----------

    private static CreativeModeTab targetTab = null;

    public static CreativeModeTab getTargetTab() { return targetTab; }

    public static void setTargetTab(CreativeModeTab tab) { targetTab = tab; }

    public static Category create(Component name, ItemStack icon, Predicate<ItemStack> filter) {
        Category c = new Category(name, icon, filter);
        CATEGORIES.add(c);
        return c;
    }

    /**
     * Returns the union of all enabled categories' matches. An empty registry returns the input
     * list itself, not a copy.
     */
    public static List<ItemStack> filterItems(List<ItemStack> all) {
        List<Category> enabled = CATEGORIES.stream().filter(Category::isEnabled).toList();
        if (enabled.isEmpty()) {
            if (showAllWhenNoneSelected || CATEGORIES.isEmpty()) return all;
            CATEGORIES.get(0).setEnabled(true);
            enabled = List.of(CATEGORIES.get(0));
        }
        // Keeps first-seen order and drops duplicates. For items [A, B, C], with category one
        // matching C and category two matching A and C, the result is [C, A].
        Set<ItemStack> result = new LinkedHashSet<>();
        for (Category cat : enabled)
            for (ItemStack s : all)
                if (cat.test(s)) result.add(s);
        return List.copyOf(result);
    }

    public static void setShowAllWhenNoneSelected(boolean v) { showAllWhenNoneSelected = v; }

    public static class Category {
        private final Component displayName;
        private final ItemStack icon;
        private final Predicate<ItemStack> filter;
        private boolean enabled = false;
        private ResourceLocation texture = null;

        public Category(Component name, ItemStack icon, Predicate<ItemStack> filter) {
            this.displayName = name;
            this.icon = icon;
            this.filter = filter;
        }

        public Component getDisplayName() { return displayName; }
        public ItemStack getIcon() { return icon; }
        public boolean test(ItemStack s) { return filter.test(s); }
        public boolean isEnabled() { return enabled; }
        public void setEnabled(boolean v) { this.enabled = v; }
        public ResourceLocation getTexture() { return texture; }
        public Category setTexture(ResourceLocation tex) { this.texture = tex; return this; }
    }
}
