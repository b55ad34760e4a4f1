// Stand-in for Forge's loader and the game client: loads the mod as the game would, then plays a short session.
package net.minecraftforge.fml;

import com.mojang.blaze3d.vertex.BufferUploader;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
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
    private static boolean loaded;

    public static synchronized void load() throws ReflectiveOperationException, IOException, URISyntaxException {
        if (loaded) return;
        loaded = true;
        Path root = Path.of(StandInHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes;
        try (Stream<Path> files = Files.walk(root)) {
            classes = files.map(p -> root.relativize(p).toString().replace('\\', '/'))
                    .filter(n -> n.endsWith(".class") && !n.startsWith("net/minecraft") && !n.startsWith("com/mojang"))
                    .map(n -> n.substring(0, n.length() - 6).replace('/', '.'))
                    .map(StandInHost::find).toList();
        }
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        String modid = null;
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                modid = c.getAnnotation(Mod.class).value();
                c.getConstructor().newInstance();
            }
        }
        for (Class<?> c : classes) {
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
        setup.work.forEach(Runnable::run);
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name, false, StandInHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);
        System.out.println("A client level and a local player joined.");
        long end = System.currentTimeMillis() + 13_000;
        String last = "";
        while (System.currentTimeMillis() < end) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            GuiGraphics gui = new GuiGraphics();
            BufferUploader.DRAWN.clear();
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(gui));
            String frame = gui.drawn.stream().map(line -> line.replaceAll(" at .*", "")).toList().toString();
            if (!frame.equals(last)) {
                System.out.printf("%5.1fs: %d buffers drawn%n", 13 - (end - System.currentTimeMillis()) / 1000.0, BufferUploader.DRAWN.size());
                gui.drawn.forEach(line -> System.out.println("    " + line));
                last = frame;
            }
            Thread.sleep(50);
        }
    }
}
