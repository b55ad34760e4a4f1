// Stand-in for Minecraft: combat history is not kept.
package net.minecraft.world.damagesource;

public class CombatTracker {
    public void m_289194_(DamageSource source, float damage) {}
}
