// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double base;

    AttributeInstance(Attribute attribute, double base) { this.attribute = attribute; this.base = base; }
    /**
     * Base only: no modifiers or range clamp.
     */
    public double m_22135_() { return base; }
    public void m_22100_(double base) { this.base = base; }
}
