// Stand-in for Minecraft: a base value without modifiers.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double base;

    AttributeInstance(Attribute attribute, double base) { this.attribute = attribute; this.base = base; }
    public double m_22135_() { return attribute instanceof RangedAttribute r ? Math.max(r.min, Math.min(base, r.max)) : base; }
    public void m_22100_(double base) { this.base = base; }
}
