/*
 * Mod entry point: the constructor attaches each of five deferred registers to the mod event bus,
 * so their entries are created when that bus runs registration.
 */
package com.core.dream_sakura;

import com.core.dream_sakura.attributes.RegistryAttribute;
import com.core.dream_sakura.inventory.ModMenuTypes;
import com.core.dream_sakura.items.RegistryItem;
import com.core.dream_sakura.particles.RegistryParticle;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("dream_sakura")
public class DreamSakura {

    public DreamSakura() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // A register left unattached here creates none of its entries.
        RegistryAttribute.ATTRIBUTES.register(modBus);
        RegistryItem.ITEMS.register(modBus);
        RegistryItem.CREATIVE_TABS.register(modBus);
        RegistryParticle.PARTICLES.register(modBus);
        ModMenuTypes.MENUS.register(modBus);
    }
}
