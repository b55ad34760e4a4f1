package com.core.dream_sakura.items;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DreamFinaleItem extends Item {

    public DreamFinaleItem(Properties properties) {
        super(properties);
    }

    /**
     * Using the item while sneaking flips the "SwordForm" flag that the sword_form property reads.
     * Only the server writes it; the client just reports success.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!player.m_6144_()) return super.m_7203_(level, player, hand);
        if (!level.f_46443_) {
            CompoundTag tag = stack.m_41784_();
            tag.m_128379_("SwordForm", !tag.m_128471_("SwordForm"));
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
