/*
 * Model loader whose geometry only points at another model. read takes the id under "base",
 * resolveParents loads that model, and bake returns whatever the baker produces for that id with
 * the same state and sprite getter. Every other field of the JSON is ignored.
 */
package com.core.dream_sakura.client.render.item;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.geometry.IGeometryBakingContext;
import net.minecraftforge.client.model.geometry.IGeometryLoader;
import net.minecraftforge.client.model.geometry.IUnbakedGeometry;

/**
 * Loader "dream_sakura:cosmic_neo": bakes the model that the JSON names under "base".
 */
public final class CosmicNeoModelLoader implements IGeometryLoader<CosmicNeoModelLoader.Geometry> {

    public static final CosmicNeoModelLoader INSTANCE = new CosmicNeoModelLoader();

    private CosmicNeoModelLoader() {}

    @Override
    public Geometry read(JsonObject json, JsonDeserializationContext context) {
        // The value goes through ResourceLocation.m_135820_. A JSON without "base" makes json.get
        // return null, and getAsString then throws a NullPointerException.
        return new Geometry(ResourceLocation.m_135820_(json.get("base").getAsString()));
    }

    public record Geometry(ResourceLocation base) implements IUnbakedGeometry<Geometry> {

        @Override
        public void resolveParents(Function<ResourceLocation, UnbakedModel> modelGetter, IGeometryBakingContext context) {
            // Runs m_5500_ on the base model with the same getter, so the base model's own
            // resolution happens in this phase.
            modelGetter.apply(base).m_5500_(modelGetter);
        }

        @Override
        public BakedModel bake(IGeometryBakingContext context, ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter,
                               ModelState modelState, ItemOverrides overrides, ResourceLocation modelLocation) {
            return baker.bake(base, modelState, spriteGetter);
        }
    }
}
