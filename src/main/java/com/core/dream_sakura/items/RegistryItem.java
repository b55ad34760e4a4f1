/*
 * Creates the mod's deferred registers for items and creative tabs, both under the dream_sakura
 * namespace, and adds one item, dream_finale, and one tab that shows and lists only that item.
 */
package com.core.dream_sakura.items;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RegistryItem {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "dream_sakura");
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "dream_sakura");

    public static final RegistryObject<Item> DREAM_FINALE = ITEMS.register("dream_finale",
            () -> new DreamFinaleItem(new Item.Properties().m_41487_(1)));

    /**
     * DREAM_FINALE.get() sits inside the icon and display lambdas, so it runs only when the tab
     * asks for them, not while the tab itself is built.
     */
    public static final RegistryObject<CreativeModeTab> DREAM_SAKURA_TAB = CREATIVE_TABS.register("dream_sakura",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.dream_sakura"))
                    .m_257737_(() -> new ItemStack(DREAM_FINALE.get()))
                    .m_257501_((parameters, output) -> output.m_246326_(DREAM_FINALE.get()))
                    .m_257652_());
}
