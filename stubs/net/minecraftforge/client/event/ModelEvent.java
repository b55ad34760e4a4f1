// Stand-in for Forge.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.eventbus.api.Event;

public class ModelEvent extends Event {
    public static class RegisterGeometryLoaders extends ModelEvent {
        public final Map<ResourceLocation, IGeometryLoader<?>> loaders = new HashMap<>();
        private final String modid;
        public RegisterGeometryLoaders(String modid) { this.modid = modid; }
        /**
         * A duplicate name overwrites the earlier loader here; Forge rejects an already registered
         * name.
         */
        public void register(String name, IGeometryLoader<?> loader) { loaders.put(new ResourceLocation(modid, name), loader); }
    }
}
