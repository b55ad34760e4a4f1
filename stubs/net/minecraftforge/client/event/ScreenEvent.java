// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.*;

public class ScreenEvent extends Event {
    private final Screen screen;
    public ScreenEvent(Screen screen) { this.screen = screen; }
    public Screen getScreen() { return screen; }

    public static class Init extends ScreenEvent {
        public Init(Screen screen) { super(screen); }
        public static class Post extends Init { public Post(Screen screen) { super(screen); } }
    }

    public static class Render extends ScreenEvent {
        private final GuiGraphics guiGraphics;
        private final int mouseX, mouseY;
        public Render(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY) { super(screen); this.guiGraphics = guiGraphics; this.mouseX = mouseX; this.mouseY = mouseY; }
        public GuiGraphics getGuiGraphics() { return guiGraphics; }
        public int getMouseX() { return mouseX; }
        public int getMouseY() { return mouseY; }
        public static class Post extends Render { public Post(Screen screen, GuiGraphics gui, int mouseX, int mouseY) { super(screen, gui, mouseX, mouseY); } }
    }

    public static class MouseInput extends ScreenEvent {
        private final double mouseX, mouseY;
        public MouseInput(Screen screen, double mouseX, double mouseY) { super(screen); this.mouseX = mouseX; this.mouseY = mouseY; }
        public double getMouseX() { return mouseX; }
        public double getMouseY() { return mouseY; }
    }

    public static class MouseButtonPressed extends MouseInput {
        private final int button;
        public MouseButtonPressed(Screen screen, double mouseX, double mouseY, int button) { super(screen, mouseX, mouseY); this.button = button; }
        public int getButton() { return button; }
        @Cancelable public static class Pre extends MouseButtonPressed { public Pre(Screen screen, double x, double y, int button) { super(screen, x, y, button); } }
    }

    public static class MouseScrolled extends MouseInput {
        private final double scrollDelta;
        public MouseScrolled(Screen screen, double mouseX, double mouseY, double scrollDelta) { super(screen, mouseX, mouseY); this.scrollDelta = scrollDelta; }
        public double getScrollDelta() { return scrollDelta; }
        @Cancelable public static class Pre extends MouseScrolled { public Pre(Screen screen, double x, double y, double delta) { super(screen, x, y, delta); } }
    }
}
