// Stand-in for Minecraft, with Forge's additions.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Builder builder;

    private CreativeModeTab(Builder builder) { this.builder = builder; }
    public static Builder builder() { return new Builder(); }
    /**
     * Runs the generator on every call with null parameters; Minecraft returns the list cached by
     * the last content build.
     */
    public List<ItemStack> m_260957_() { List<ItemStack> items = new ArrayList<>(); builder.generator.m_257865_(null, items::add); return items; }

    public record ItemDisplayParameters() {}

    public interface Output {
        void m_246342_(ItemStack stack);
        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Component title;
        private DisplayItemsGenerator generator = (p, o) -> {};
        public Builder m_257941_(Component title) { this.title = title; return this; }
        /**
         * Icon ignored here.
         */
        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
