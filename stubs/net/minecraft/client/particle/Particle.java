// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected double f_107209_, f_107210_, f_107211_, f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
    protected int f_107224_, f_107225_;
    protected float f_107226_, f_107230_ = 1.0F, f_172258_ = 0.98F;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) {
        f_107209_ = f_107212_ = x;
        f_107210_ = f_107213_ = y;
        f_107211_ = f_107214_ = z;
    }

    public abstract ParticleRenderType m_7556_();
    public void m_107274_() { removed = true; }
    public boolean m_107276_() { return !removed; }
    /**
     * Moves by the full offset without block collision, unlike Minecraft, where particles with
     * physics stop at blocks.
     */
    public void m_6257_(double dx, double dy, double dz) { f_107212_ += dx; f_107213_ += dy; f_107214_ += dz; }

    public void m_5989_() {
        f_107209_ = f_107212_;
        f_107210_ = f_107213_;
        f_107211_ = f_107214_;
        if (f_107224_++ >= f_107225_) { m_107274_(); return; }
        f_107216_ -= 0.04D * f_107226_;
        m_6257_(f_107215_, f_107216_, f_107217_);
        f_107215_ *= f_172258_;
        f_107216_ *= f_172258_;
        f_107217_ *= f_172258_;
    }
}
