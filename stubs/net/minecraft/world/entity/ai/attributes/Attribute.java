// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) { this.defaultValue = defaultValue; }
    public double m_22082_() { return defaultValue; }
    /**
     * Flag ignored; Minecraft stores it.
     */
    public Attribute m_22084_(boolean syncable) { return this; }
}
