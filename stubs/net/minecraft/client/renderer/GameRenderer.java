// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public class GameRenderer {
    /**
     * Unlike Minecraft, all three getters share it.
     */
    private static final ShaderInstance SHADER = new ShaderInstance();
    public static ShaderInstance m_172817_() { return SHADER; }
    public static ShaderInstance m_172811_() { return SHADER; }
    public static ShaderInstance m_172820_() { return SHADER; }
}
