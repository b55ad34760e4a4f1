package com.core.dream_sakura.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/**
 * One row of nine slots. Whatever is left in them is destroyed when the menu closes.
 */
public class TrashMenu extends WandBagMenu {

    public TrashMenu(int id, Inventory inventory) {
        this(id, inventory, new SimpleContainer(9));
    }

    public TrashMenu(int id, Inventory inventory, Container container) {
        super(ModMenuTypes.TRASH.get(), id, inventory, container, 1);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        container.m_6211_();
    }
}
