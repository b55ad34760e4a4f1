// Stand-in for Minecraft: a direct holder, bound to no tags.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_();
    default boolean m_203656_(TagKey<T> tag) { return false; }
}
