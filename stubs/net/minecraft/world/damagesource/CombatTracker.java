// Stand-in for Minecraft: keeps the damage it is told of.
package net.minecraft.world.damagesource;

import java.util.*;

public class CombatTracker {
    public final List<Float> entries = new ArrayList<>();
    public void m_289194_(DamageSource source, float damage) { entries.add(damage); }
}
