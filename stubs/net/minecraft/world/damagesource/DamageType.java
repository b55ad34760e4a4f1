// Stand-in for Minecraft: a damage type read from its JSON (message id only).
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {}
