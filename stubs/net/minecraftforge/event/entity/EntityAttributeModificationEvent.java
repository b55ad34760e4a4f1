// Stand-in for Forge.
package net.minecraftforge.event.entity;

import java.util.List;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    public List<EntityType<? extends LivingEntity>> getTypes() { return List.copyOf(EntityType.LIVING); }
    public boolean has(EntityType<? extends LivingEntity> type, Attribute attribute) { return type.attributes.containsKey(attribute); }
    public void add(EntityType<? extends LivingEntity> type, Attribute attribute) { type.attributes.put(attribute, attribute.m_22082_()); }
}
