// Stand-in for Minecraft.
package net.minecraft.client.resources.model;

import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public interface UnbakedModel {
    void m_5500_(Function<ResourceLocation, UnbakedModel> modelGetter);
}
