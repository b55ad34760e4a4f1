// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
        /**
         * Draws nothing here; Minecraft flushes pending buffers.
         */
        public void m_109911_() {}
    }
}
