// Stand-in for Forge's loader and the game client: loads the mod as the game would, then plays a short session.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class StandInHost {
    public static RegisterParticleProvidersEvent particles;
    public static ModelEvent.RegisterGeometryLoaders geometryLoaders;

    public static synchronized void load() throws Exception {
        if (particles != null) return;
        Path root = Path.of(StandInHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        for (Path p : Files.walk(root).toList()) {
            String name = root.relativize(p).toString().replace('\\', '/');
            if (name.endsWith(".class") && !name.matches("(net/minecraft|com/mojang).*"))
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, StandInHost.class.getClassLoader()));
        }
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        String modid = null;
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) { modid = c.getAnnotation(Mod.class).value(); c.getConstructor().newInstance(); }
            // The subscriber's modid is not checked here; Forge registers only classes whose modid
            // matches the mod being loaded.
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && Arrays.asList(s.value()).contains(Dist.CLIENT))
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeModificationEvent());
        modBus.post(particles = new RegisterParticleProvidersEvent());
        modBus.post(geometryLoaders = new ModelEvent.RegisterGeometryLoaders(modid));
        FMLClientSetupEvent setup = new FMLClientSetupEvent();
        modBus.post(setup);
        // Queued work runs at once on this thread; Forge runs it later on the main thread.
        setup.work.forEach(Runnable::run);
    }

    public static void main(String[] args) throws Exception {
        load();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = new LocalPlayer(mc.f_91073_ = new ClientLevel());
        String shown = null;
        for (long start = System.currentTimeMillis(), now = start; now < start + 13_000; now = System.currentTimeMillis(), Thread.sleep(50)) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            GuiGraphics gui = new GuiGraphics();
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(gui));
            String first = gui.drawn.isEmpty() ? "" : gui.drawn.get(0).split(" at ")[0];
            // A frame is printed when it starts another popup, or ends them.
            if (!first.equals(shown)) {
                shown = first;
                System.out.printf("%.1fs:%n    %s%n", (now - start) / 1000.0, String.join("\n    ", gui.drawn));
            }
        }
    }
}
