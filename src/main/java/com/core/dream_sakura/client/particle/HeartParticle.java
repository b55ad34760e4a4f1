/*
 * Provider builds each HeartParticle from the spawn position and velocity and gives it a sprite
 * from its SpriteSet. The particle fixes its lifetime and extra upward speed in the constructor
 * and recomputes f_107230_ after every m_5989_ update.
 */
package com.core.dream_sakura.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A heart that drifts upward and fades out over its lifetime.
 */
public class HeartParticle extends TextureSheetParticle {

    private static final int LIFETIME = 30;
    /**
     * Added to yd, so a particle spawned with zero velocity still starts with 0.03 upward.
     */
    private static final double RISE_SPEED = 0.03D;

    protected HeartParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z);
        this.f_107215_ = xd;
        this.f_107216_ = yd + RISE_SPEED;
        this.f_107217_ = zd;
        this.f_107226_ = 0.0F;
        this.f_107225_ = LIFETIME;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Falls linearly with f_107224_ against the lifetime: at 15 of 30 it is 0.5, and Math.max
        // stops it going below 0. It runs after super, so it uses the value that update leaves.
        this.f_107230_ = Math.max(0.0F, 1.0F - (float) this.f_107224_ / this.f_107225_);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                double xd, double yd, double zd) {
            HeartParticle particle = new HeartParticle(level, x, y, z, xd, yd, zd);
            particle.m_108339_(sprites);
            return particle;
        }
    }
}
