/*
 * Shows a TrashMenu with WandBagScreen's sizing and background unchanged; passing it to super
 * requires TrashMenu to be a WandBagMenu.
 */
package com.core.dream_sakura.client.gui;

import com.core.dream_sakura.inventory.TrashMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class TrashScreen extends WandBagScreen {

    public TrashScreen(TrashMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }
}
