// Stand-in for Minecraft: a data-driven registry read from data/<ns>/<registry>/<path>.json on the classpath.
package net.minecraft.core;

import com.google.gson.*;
import java.io.*;
import java.util.function.Function;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final String directory;
    private final Function<JsonObject, T> decoder;

    public Registry(String directory, Function<JsonObject, T> decoder) { this.directory = directory; this.decoder = decoder; }

    public Holder<T> m_246971_(ResourceKey<T> key) {
        String file = "data/" + key.location().m_135827_() + "/" + directory + "/" + key.location().m_135815_() + ".json";
        try (InputStream in = Registry.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) throw new IllegalStateException("Missing key in " + key.registry() + ": " + key.location());
            T value = decoder.apply(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject());
            return () -> value;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
