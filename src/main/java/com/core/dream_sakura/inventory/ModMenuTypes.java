package com.core.dream_sakura.inventory;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {

    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "dream_sakura");

    // On the client a menu opens over a fresh container; the server's opener hands in the real one.
    public static final RegistryObject<MenuType<WandBagMenu>> WAND_BAG = MENUS.register("wand_bag",
            () -> IForgeMenuType.create((id, inventory, data) -> new WandBagMenu(id, inventory)));
    public static final RegistryObject<MenuType<TrashMenu>> TRASH = MENUS.register("trash",
            () -> IForgeMenuType.create((id, inventory, data) -> new TrashMenu(id, inventory)));
}
