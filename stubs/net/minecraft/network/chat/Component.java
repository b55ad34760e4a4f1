// Stand-in for Minecraft.
package net.minecraft.network.chat;

public interface Component {
    String getString();
    Style m_7383_();
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
    /**
     * Keys stay untranslated, unlike Minecraft.
     */
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
