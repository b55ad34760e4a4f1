/*
 * Registers one particle type, heart, in the dream_sakura namespace; HEART_PARTICLE resolves once
 * that deferred register has run.
 */
package com.core.dream_sakura.particles;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RegistryParticle {

    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "dream_sakura");

    public static final RegistryObject<SimpleParticleType> HEART_PARTICLE = PARTICLES.register("heart", () -> new SimpleParticleType(false));
}
