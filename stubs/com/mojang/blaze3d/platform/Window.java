// Stand-in for Minecraft: a fixed 854x480 window at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
    public int m_85445_() { return 427; }
}
