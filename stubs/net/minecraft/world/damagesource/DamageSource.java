// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity causingEntity;

    public DamageSource(Holder<DamageType> type, Entity causingEntity) { this.type = type; this.causingEntity = causingEntity; }
    public Entity m_7639_() { return causingEntity; }
    /**
     * Always false here; Minecraft checks the type's tags.
     */
    public boolean m_269533_(TagKey<DamageType> tag) { return false; }
    public String m_19385_() { return type.m_203334_().msgId(); }
}
