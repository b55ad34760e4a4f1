/*
 * Declares the mod's attribute register with one ranged attribute, scale. On the mod bus it adds
 * scale to each entity type the attribute-modification event reports.
 */
package com.core.dream_sakura.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "dream_sakura", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegistryAttribute {

    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "dream_sakura");

    /**
     * Default 1.0, limited to the range 0.01 through 64.0, with m_22084_(true) set on it.
     */
    public static final RegistryObject<Attribute> SCALE = ATTRIBUTES.register("scale",
            () -> new RangedAttribute("attribute.name.dream_sakura.scale", 1.0D, 0.01D, 64.0D).m_22084_(true));

    /**
     * Every entity type that has attributes gets SCALE, so getScale finds an instance on any
     * living entity.
     */
    @SubscribeEvent
    public static void onAttributeModification(EntityAttributeModificationEvent event) {
        for (EntityType<? extends LivingEntity> type : event.getTypes()) {
            // The has check skips types that already carry SCALE, so no type is given it twice.
            if (!event.has(type, SCALE.get())) {
                event.add(type, SCALE.get());
            }
        }
    }
}
