// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends LivingEntity {
    private LivingEntity owner;
    protected TamableAnimal(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    /**
     * Here, tame when owned; Minecraft reads a flag.
     */
    public boolean m_21824_() { return owner != null; }
    public LivingEntity m_269323_() { return owner; }
}
