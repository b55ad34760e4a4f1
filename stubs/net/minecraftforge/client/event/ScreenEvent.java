// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.*;

public class ScreenEvent extends Event {
    private final Screen screen;
    final double mouseX, mouseY;
    ScreenEvent(Screen screen, double mouseX, double mouseY) { this.screen = screen; this.mouseX = mouseX; this.mouseY = mouseY; }
    public Screen getScreen() { return screen; }

    public static class Init extends ScreenEvent {
        /**
         * No widget add or remove methods here, unlike Forge's Init events.
         */
        public static class Post extends Init { public Post(Screen screen) { super(screen); } }
        Init(Screen screen) { super(screen, 0, 0); }
    }

    public static class Render extends ScreenEvent {
        private final GuiGraphics gui;
        Render(Screen screen, GuiGraphics gui, int mouseX, int mouseY) { super(screen, mouseX, mouseY); this.gui = gui; }
        public GuiGraphics getGuiGraphics() { return gui; }
        public int getMouseX() { return (int) mouseX; }
        public int getMouseY() { return (int) mouseY; }
        public static class Post extends Render { public Post(Screen screen, GuiGraphics gui, int x, int y) { super(screen, gui, x, y); } }
    }

    public static class MouseInput extends ScreenEvent {
        MouseInput(Screen screen, double mouseX, double mouseY) { super(screen, mouseX, mouseY); }
        public double getMouseX() { return mouseX; }
        public double getMouseY() { return mouseY; }
    }

    public static class MouseButtonPressed extends MouseInput {
        private final int button;
        MouseButtonPressed(Screen screen, double x, double y, int button) { super(screen, x, y); this.button = button; }
        public int getButton() { return button; }
        @Cancelable public static class Pre extends MouseButtonPressed { public Pre(Screen screen, double x, double y, int button) { super(screen, x, y, button); } }
    }

    public static class MouseScrolled extends MouseInput {
        private final double delta;
        MouseScrolled(Screen screen, double x, double y, double delta) { super(screen, x, y); this.delta = delta; }
        public double getScrollDelta() { return delta; }
        @Cancelable public static class Pre extends MouseScrolled { public Pre(Screen screen, double x, double y, double delta) { super(screen, x, y, delta); } }
    }
}
