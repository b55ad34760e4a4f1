/*
 * Client-only setup on the mod event bus. During client setup it registers two handler classes on
 * the Forge event bus. It then queues screen, font, overlay, integration, tooltip and
 * item-property registration for the main thread. Separately, it registers the heart particle's
 * sprite provider and a custom model geometry loader when those mod-bus events fire.
 */
package com.core.dream_sakura.client;

import com.core.dream_sakura.api.font.DreamSakuraFonts;
import com.core.dream_sakura.client.gui.TrashScreen;
import com.core.dream_sakura.client.gui.WandBagScreen;
import com.core.dream_sakura.client.particle.HeartParticle;
import com.core.dream_sakura.client.render.OverlayRegistration;
import com.core.dream_sakura.client.render.font.MarkerDelegatedEffect;
import com.core.dream_sakura.client.render.item.CosmicNeoModelLoader;
import com.core.dream_sakura.client.render.item.DreamSakuraItemVisualProfiles;
import com.core.dream_sakura.client.render.item.SwordFormSwingVisualHandler;
import com.core.dream_sakura.events.ModCreditPopup;
import com.core.dream_sakura.integration.ModIntegration;
import com.core.dream_sakura.integration.ModTooltipIntegration;
import com.core.dream_sakura.integration.TooltipRenderEventHandler;
import com.core.dream_sakura.inventory.ModMenuTypes;
import com.core.dream_sakura.items.RegistryItem;
import com.core.dream_sakura.particles.RegistryParticle;

import java.util.Arrays;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "dream_sakura", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Passing a Class registers its static @SubscribeEvent methods; this runs directly,
        // outside the queued work.
        MinecraftForge.EVENT_BUS.register(DreamFinaleSwordFormInputHandler.class);
        MinecraftForge.EVENT_BUS.register(SwordFormSwingVisualHandler.class);

        // Work passed to enqueueWork is deferred to the main thread. It does not run on the
        // parallel setup thread, so the shared screen map is not written by two mods at once.
        event.enqueueWork(() -> {
            // Each menu type is paired with a factory that builds its screen from the menu, player
            // inventory and title.
            MenuScreens.m_96206_(ModMenuTypes.WAND_BAG.get(),
                (menu, inventory, title) -> new WandBagScreen(menu, inventory, title));
            MenuScreens.m_96206_(ModMenuTypes.TRASH.get(),
                (menu, inventory, title) -> new TrashScreen(menu, inventory, title));
            // Each font effect gets a two-character marker: this shared first character plus a
            // different second character, so no two registered effects share a marker.
            char marker = '\u02c7';
            DreamSakuraFonts.register(new MarkerDelegatedEffect(DreamSakuraFonts.CIORAST_ID, marker + "'"));
            DreamSakuraFonts.register(new MarkerDelegatedEffect(DreamSakuraFonts.FINALE_ID, marker + "⋅"));
            DreamSakuraFonts.register(new MarkerDelegatedEffect(DreamSakuraFonts.MIKU_ID, marker + "ⁱ"));
            DreamSakuraFonts.register(new MarkerDelegatedEffect(DreamSakuraFonts.MEGA_ID, marker + "ˉ"));
            DreamSakuraFonts.register(new MarkerDelegatedEffect(DreamSakuraFonts.TLIPOCA_ID, marker + "ˍ"));

            ModCreditPopup.init();
            OverlayRegistration.init();
            ModIntegration.init();
            ModTooltipIntegration.register();
            DreamSakuraItemVisualProfiles.register();
            // The dream_finale tooltip gradient uses four ARGB colours, and the list starts and
            // ends on the same colour.
            TooltipRenderEventHandler.registerGradientTooltip("dream_sakura:dream_finale", Arrays.asList(
                0xFFFF69B4,
                0xFF87CEEB,
                0xFFDDA0DD,
                0xFFFF69B4
            ), 2.0f, 8.0f, 2.0f);

            // The sword_form property gives the DREAM_FINALE model 1.0F only when the stack's
            // m_41783_() result is non-null and its "SwordForm" entry reads true, else 0.0F. The
            // null check runs first, so stacks without that data read 0.0F.
            ItemProperties.register(RegistryItem.DREAM_FINALE.get(), ResourceLocation.m_214293_("dream_sakura", "sword_form"),
                (stack, level, entity, seed) -> stack.m_41783_() != null && stack.m_41783_().m_128471_("SwordForm") ? 1.0F : 0.0F);
        });
    }

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // Binds the heart particle type to a provider built from its sprite set.
        event.registerSpriteSet(RegistryParticle.HEART_PARTICLE.get(), HeartParticle.Provider::new);
    }

    @SubscribeEvent
    public static void registerGeometryLoaders(ModelEvent.RegisterGeometryLoaders event) {
        // Model files pick this loader through the registered name cosmic_neo.
        event.register("cosmic_neo", CosmicNeoModelLoader.INSTANCE);
    }
}
