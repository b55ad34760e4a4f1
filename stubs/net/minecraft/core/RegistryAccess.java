// Stand-in for Minecraft: only the damage type registry is data-driven here.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
        if (!key.equals(Registries.f_268580_)) throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<T>) new Registry<>("damage_type", json -> new DamageType(json.get("message_id").getAsString()));
    }
}
