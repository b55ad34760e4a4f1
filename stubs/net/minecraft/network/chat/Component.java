// Stand-in for Minecraft: text is a literal or a translation key (left untranslated), a style and siblings.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    String getString();
    Style m_7383_();
    List<Component> m_7360_();
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
