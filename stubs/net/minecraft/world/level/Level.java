// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public abstract class Level {
    public final boolean f_46443_;
    /**
     * A plain settable field here; Minecraft reads game time from level data.
     */
    public long gameTime;
    private final RegistryAccess registryAccess = new RegistryAccess();

    protected Level(boolean clientSide) { f_46443_ = clientSide; }
    public RegistryAccess m_9598_() { return registryAccess; }
    public long m_46467_() { return gameTime; }
    public void m_269196_(Entity entity, DamageSource source) {}
}
