// Stand-in for Minecraft: damage types are read from data/<ns>/damage_type/<path>.json on the classpath.
package net.minecraft.core;

import com.google.gson.JsonParser;
import java.io.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class Registry<T> {
    @SuppressWarnings("unchecked")
    public Holder<T> m_246971_(ResourceKey<T> key) {
        String file = "data/" + key.location().m_135827_() + "/" + key.registry().m_135815_() + "/" + key.location().m_135815_() + ".json";
        InputStream in = Registry.class.getClassLoader().getResourceAsStream(file);
        if (in == null) throw new IllegalStateException("Missing key in " + key.registry() + ": " + key.location());
        // Every key yields a DamageType from message_id alone; Minecraft returns the registered
        // entry.
        T value = (T) new DamageType(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().get("message_id").getAsString());
        return () -> value;
    }
}
