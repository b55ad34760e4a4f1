// Stand-in for Minecraft (access transformer applied): health in synched data (setHealth clamps, a raw write does not), attributes, hands and hurt state.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public static final EntityDataAccessor<Float> f_20961_ = new EntityDataAccessor<>();
    public int f_20891_;
    public LivingEntity f_20949_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    public float f_20898_;
    public int f_20917_, f_20916_;
    public int f_20889_;
    public Player f_20888_;
    public DamageSource f_20958_;
    public long f_20930_;
    private final AttributeMap attributes;
    private final CombatTracker combatTracker = new CombatTracker();
    private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(type.attributes);
        f_19804_.m_135381_(f_20961_, m_21233_());
    }

    public AttributeMap m_21204_() { return attributes; }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public float m_21223_() { return f_19804_.m_135370_(f_20961_); }
    public void m_21153_(float health) { f_19804_.m_135381_(f_20961_, Math.max(0.0F, Math.min(health, m_21233_()))); }
    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).m_22135_(); }
    @Override public boolean m_6084_() { return m_21223_() > 0.0F; }
    /**
     * Never sleeping here; Minecraft checks for a sleeping position.
     */
    public boolean m_5803_() { return false; }
    public void m_5796_() {}
    public CombatTracker m_21231_() { return combatTracker; }
    /**
     * Sets only the attacker; Minecraft also records the tick it happened.
     */
    public void m_6703_(LivingEntity attacker) { f_20949_ = attacker; }
    /**
     * Always 1 here; Minecraft varies the pitch randomly.
     */
    public float m_6100_() { return 1.0F; }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; else offHand = stack; }
    public ItemStack m_21205_() { return mainHand; }
}
