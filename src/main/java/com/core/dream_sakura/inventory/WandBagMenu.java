/*
 * Lays out a chest-style menu: rows of nine container slots first, then the player's 27 main
 * slots, then the nine hotbar slots, in that menu order. Shift-clicks move a stack from one block
 * to the other, split at rows * 9. The protected constructor lets subclasses such as TrashMenu
 * pass their own menu type and row count.
 */
package com.core.dream_sakura.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Three rows of nine slots over the opener's container, the player's inventory below, as in a chest.
 */
public class WandBagMenu extends AbstractContainerMenu {

    /**
     * Protected so TrashMenu can empty it when its menu closes.
     */
    protected final Container container;
    private final int rows;

    public WandBagMenu(int id, Inventory inventory) {
        this(id, inventory, new SimpleContainer(27));
    }

    public WandBagMenu(int id, Inventory inventory, Container container) {
        this(ModMenuTypes.WAND_BAG.get(), id, inventory, container, 3);
    }

    /**
     * Container slot i shows container position i, from 0 to rows * 9 - 1, so the container is
     * expected to hold at least rows * 9 positions.
     */
    protected WandBagMenu(MenuType<?> type, int id, Inventory inventory, Container container, int rows) {
        super(type, id);
        this.container = container;
        this.rows = rows;
        for (int row = 0; row < rows; row++)
            for (int col = 0; col < 9; col++)
                m_38897_(new Slot(container, col + row * 9, 8 + col * 18, 18 + row * 18));
        // The player's rows sit 13 pixels under the container's rows, the hotbar 4 pixels lower.
        int playerY = 31 + rows * 18;
        // With three rows playerY is 85, and these slots take menu indexes 27 to 53 and inventory
        // positions 9 to 35.
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, playerY + row * 18));
        // Hotbar slots come last, at inventory positions 0 to 8: menu indexes 54 to 62 at y 143
        // with three rows, or 36 to 44 at y 107 with one row.
        for (int col = 0; col < 9; col++)
            m_38897_(new Slot(inventory, col, 8 + col * 18, playerY + 58));
    }

    public int getRows() {
        return rows;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        // An empty slot gives the empty stack and nothing changes.
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack moved = stack.m_41777_();
        int size = rows * 9;
        // Stacks in container slots go to menu slots size and up, with the last flag true; all
        // others go to slots 0 to size - 1. With three rows, index 54 is at least 27, so the
        // hotbar's first stack goes into the bag.
        if (index < size ? !m_38903_(stack, size, f_38839_.size(), true) : !m_38903_(stack, 0, size, false)) {
            return ItemStack.f_41583_;
        }
        // The move works on the slot's own stack, so a slot emptied by it is cleared and a partial
        // move only marks the slot changed.
        if (stack.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        // The copy taken before the move is returned, not what remains in the slot.
        return moved;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Validity rests only on the player; the container is not consulted.
        return player.m_6084_();
    }
}
