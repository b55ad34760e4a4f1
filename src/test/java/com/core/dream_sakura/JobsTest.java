/*
 * Drives the mod as StandInHost.load() wires it up once for the class, then checks each feature by
 * posting Forge events or calling the mod's API and reading what lands in registries, entities,
 * menus, GuiGraphics.drawn and BufferUploader.DRAWN. Before every test a new ClientLevel and
 * LocalPlayer replace the ones on the shared Minecraft instance. Static state such as
 * CreativeCategoryRegistry.CATEGORIES, Screen.shiftDown and BufferUploader.DRAWN outlives a test,
 * so each test that relies on it clears or resets it itself.
 */
package com.core.dream_sakura;

import static org.junit.jupiter.api.Assertions.*;

import com.core.dream_sakura.api.*;
import com.core.dream_sakura.api.combat.ForceHurtAPI;
import com.core.dream_sakura.api.font.DreamSakuraFonts;
import com.core.dream_sakura.api.swing.*;
import com.core.dream_sakura.attributes.RegistryAttribute;
import com.core.dream_sakura.client.gui.WandBagScreen;
import com.core.dream_sakura.events.ModCreditPopup;
import com.core.dream_sakura.inventory.*;
import com.core.dream_sakura.items.RegistryItem;
import com.core.dream_sakura.particles.RegistryParticle;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.*;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

/** One test for each job, through the mod as the stand-in host loads it. */
class JobsTest {
    /**
     * One Minecraft instance for the whole run; only its level and player are swapped per test,
     * and the open screen f_91080_ carries over.
     */
    static final Minecraft MC = Minecraft.m_91087_();

    @BeforeAll static void load() throws Exception { StandInHost.load(); }

    /**
     * The assignment inside the argument sets MC's level and hands that same object to the new
     * player, so both point at one fresh level.
     */
    @BeforeEach void joinWorld() { MC.f_91074_ = new LocalPlayer(MC.f_91073_ = new ClientLevel()); }

    static ItemStack finale() { return new ItemStack(RegistryItem.DREAM_FINALE.get()); }

    /**
     * An anonymous subclass on its own ServerLevel; the force-hurt test expects 15 health after 5
     * damage, so it starts at 20.
     */
    static LivingEntity mob() { return new LivingEntity(EntityType.f_20501_, new ServerLevel()) {}; }

    /**
     * The name is looked up on Particle.class only, so a field declared in a subclass would throw
     * NoSuchFieldException.
     */
    static Object field(Particle target, String name) throws Exception {
        var f = Particle.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /**
     * Checks registry ids and the tab's display items, then opens the WAND_BAG menu through
     * MenuScreens and expects a WandBagScreen whose first recorded draw blits generic_54.png.
     */
    @Test void loadingRegistersContentAndClientSetup() {
        assertEquals("dream_sakura:dream_finale", ForgeRegistries.ITEMS.getKey(RegistryItem.DREAM_FINALE.get()).toString());
        assertEquals(List.of(finale().m_41720_()), RegistryItem.DREAM_SAKURA_TAB.get().m_260957_().stream().map(ItemStack::m_41720_).toList());
        assertEquals("dream_sakura:scale", ForgeRegistries.ATTRIBUTES.getKey(RegistryAttribute.SCALE.get()).toString());
        assertEquals("dream_sakura:heart", ForgeRegistries.PARTICLE_TYPES.getKey(RegistryParticle.HEART_PARTICLE.get()).toString());
        assertEquals("dream_sakura:trash", ForgeRegistries.MENU_TYPES.getKey(ModMenuTypes.TRASH.get()).toString());
        // If no screen constructor is registered for WAND_BAG, m_96201_ returns without opening
        // anything and f_91080_ keeps whatever screen was open, which the instanceof check below
        // catches. Opening runs init with width 427 and height 240.
        MenuScreens.m_96201_(ModMenuTypes.WAND_BAG.get(), MC, 1, Component.m_237113_("Bag"));
        GuiGraphics gui = new GuiGraphics();
        // AbstractContainerScreen renders its background through m_7286_ before the two labels, so
        // drawn.get(0) is the background's first call.
        MC.f_91080_.m_88315_(gui, 0, 0, 0);
        assertTrue(MC.f_91080_ instanceof WandBagScreen && gui.drawn.get(0).startsWith("blit minecraft:textures/gui/container/generic_54.png"));
    }

    @Test void forceHurtWritesHurtStateAndEcaGoesBelowZero() {
        LivingEntity mob = mob();
        ServerPlayer attacker = new ServerPlayer(new ServerLevel());
        ForceHurtAPI.forceHurt(mob, attacker, 5);
        assertEquals(15, mob.m_21223_());
        assertEquals("dream_sakura", mob.f_20958_.m_19385_());
        assertEquals(List.of(10, 10, 0), List.of(mob.f_20917_, mob.f_20916_, mob.f_19802_));
        assertSame(attacker, mob.f_20949_);
        assertSame(attacker, mob.f_20888_);
        ForceHurtAPI.forceHurtWithEca(mob, attacker, 30);
        // 15 - 30 gives -15: this path writes health without clamping at zero.
        assertEquals(-15, mob.m_21223_());
    }

    /**
     * Each scale change is followed by one posted LivingTickEvent before the sizes are read.
     * Dividing each expected value by its scale gives 1.74 and 0.6 at scale 2 and 1.95 at scale
     * 0.5.
     */
    @Test void scaleResizesOnTheTickAfterItChanges() {
        LivingEntity mob = mob();
        mob.m_21051_(RegistryAttribute.SCALE.get()).m_22100_(2);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(mob));
        assertEquals(3.48F, mob.m_20192_(), 1e-4);
        assertEquals(1.2F, mob.m_20205_(), 1e-4);
        mob.m_21051_(RegistryAttribute.SCALE.get()).m_22100_(0.5);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(mob));
        assertEquals(0.975F, mob.m_20206_(), 1e-4);
    }

    @Test void swingPresetsAndBounds() {
        SwingWeaponVisual visual = SwingWeaponVisual.referenceForStyle(4, 3.5F);
        assertEquals(List.of(3.5F, 2.0F), List.of(visual.radius(), visual.scale()));
        SwingTrailEffect trail = SwingTrailEffect.referenceForStyle(4, 2.0F, true);
        assertTrue(trail.enabled() && trail.spaceTearCore() && trail.warpEnabled());
        assertEquals(2.4F, trail.warpOuterRadius());
        // With -1 and -5 among the transform arguments, radius stops at 0 and scale at 0.001
        // instead of going negative.
        visual = visual.withTransform(-1, 0, 0, 0, 0, -5);
        assertEquals(List.of(0.0F, 0.001F), List.of(visual.radius(), visual.scale()));
    }

    /**
     * Registers five categories, one matching only the finale and four matching nothing, then
     * clicks and scrolls on a column 20 pixels left of the GUI. post returns true when a handler
     * cancels the event, so those assertions check that the bar consumed the input.
     */
    @Test void categoryBarSelectsFiltersAndScrolls() {
        CreativeCategoryRegistry.CATEGORIES.clear();
        CreativeCategoryRegistry.create(Component.m_237113_("finale"), finale(), s -> s.m_41720_() == RegistryItem.DREAM_FINALE.get());
        for (int i = 1; i < 5; i++) CreativeCategoryRegistry.create(Component.m_237113_("none"), finale(), s -> false);
        CreativeModeInventoryScreen screen = new CreativeModeInventoryScreen(MC.f_91074_);
        MC.m_91152_(screen);
        screen.m_98560_(RegistryItem.DREAM_SAKURA_TAB.get());
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, new GuiGraphics(), 0, 0));
        // The list is taken once and read after each click, so the assertions rely on the
        // filtering changing this same list.
        List<ItemStack> grid = screen.m_6262_().f_98639_;
        int x = screen.getGuiLeft() - 20, row = screen.getGuiTop() + 16;
        // The entry 29 pixels below row matches nothing, so the grid empties.
        assertTrue(MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, x, row + 29, 0)));
        assertTrue(grid.isEmpty());
        // Shift is a static flag, so it is cleared straight after the one click to keep it from
        // reaching later clicks and tests.
        Screen.shiftDown = true;
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, x, row, 0));
        Screen.shiftDown = false;
        assertEquals(1, grid.size());
        // Scrolling down by one over the bar is consumed, and the next click at row empties the
        // grid, so a no-match entry now sits there.
        assertTrue(MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseScrolled.Pre(screen, x, row, -1)));
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, x, row, 0));
        assertTrue(grid.isEmpty());
        // A click at (x - 2, guiTop - 8), above the list, is expected to bring the finale entry
        // back under row, as the next click gives one stack again.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, x - 2, screen.getGuiTop() - 8, 0));
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, x, row, 0));
        assertEquals(1, grid.size());
    }

    /**
     * Registers an addon popup, posts one client tick, then sets how long ago the world was
     * entered by writing enterWorldTime and renders the overlay five times.
     */
    @Test void creditPopupsShowOursFirstThenAddonsInTurn() throws Exception {
        CreditPopupAPI.register("附加", "Addon", 0xFFFFFF, 0, 0, new String[0], new String[0]);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        var entered = ModCreditPopup.class.getDeclaredField("enterWorldTime");
        entered.setAccessible(true);
        List<String> shown = new ArrayList<>();
        // Elapsed milliseconds per render. The same 19100 gives the license line on one pass and
        // the addon's name on the next, so the popup sequence keeps state between renders and is
        // not a function of time alone; at 26100 nothing is drawn.
        for (long ago : new long[]{5100, 5100, 19100, 19100, 26100}) {
            // setLong with a null target works because enterWorldTime is static.
            entered.setLong(null, System.currentTimeMillis() - ago);
            // Only the second render runs in zh_cn, when shown holds one entry.
            MC.f_91066_.f_92075_ = shown.size() == 1 ? "zh_cn" : "en_us";
            GuiGraphics gui = new GuiGraphics();
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(gui));
            // Keeps the second recorded call, or the first if there is only one, and strips it to
            // its text: "text Addon at 10,20" becomes "Addon". A line without that pattern is kept
            // whole.
            shown.add(gui.drawn.isEmpty() ? "" : gui.drawn.get(Math.min(1, gui.drawn.size() - 1)).replaceAll("text (.*) at .*", "$1"));
        }
        assertEquals(List.of("All dream_sakura_api content is provided by", "dream_sakura_api 的相关内容都由",
                "MIT License Authors: LicenseAuthorA, LicenseAuthorB, LicenseAuthorC", "Addon", ""), shown);
    }

    @Test void tooltipMarkersComeOutInTheirFonts() {
        List<Component> tip = new ArrayList<>();
        for (String suffix : new String[]{"'", "⋅", "ⁱ", "ˉ", "ˍ"}) tip.add(Component.m_237113_("Dream\u02c7" + suffix + " Finale"));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(finale(), tip));
        assertEquals(List.of(DreamSakuraFonts.CIORAST_ID, DreamSakuraFonts.FINALE_ID, DreamSakuraFonts.MIKU_ID, DreamSakuraFonts.MEGA_ID,
                DreamSakuraFonts.TLIPOCA_ID), tip.stream().map(line -> line.m_7383_().m_131192_()).toList());
        // Marker and suffix must both be removed from the text, leaving "Dream Finale".
        assertEquals("Dream Finale", tip.get(0).getString());
    }

    /**
     * Only the finale's tooltip gets a gradient border; the plain item's event keeps the 0, 0
     * border it was built with.
     */
    @Test void gradientBorderOnlyForTheDreamFinale() {
        var finale = new RenderTooltipEvent.Color(finale(), 0, 0);
        var other = new RenderTooltipEvent.Color(new ItemStack(new Item(new Item.Properties())), 0, 0);
        MinecraftForge.EVENT_BUS.post(finale);
        MinecraftForge.EVENT_BUS.post(other);
        // >>> 24 keeps the top byte unsigned, so an opaque start colour reads 255 rather than -1.
        assertEquals(0xFF, finale.getBorderStart() >>> 24);
        assertNotEquals(finale.getBorderStart(), finale.getBorderEnd());
        assertEquals(List.of(0, 0), List.of(other.getBorderStart(), other.getBorderEnd()));
    }

    @Test void sneakUseFlipsSwordFormAndAttackDrawsTheSwing() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        ItemStack stack = finale();
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        player.m_20260_(true);
        // DreamFinaleItem flips SwordForm only when player.m_6144_() holds and the level's
        // f_46443_ is false; here the flag goes from absent, read as false, to true, so sword_form
        // must read 1.0.
        stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(1.0F, ItemProperties.m_117829_(stack.m_41720_(), new ResourceLocation("dream_sakura", "sword_form")).m_142187_(stack, null, null, 0));
        // The same stack goes into the client player's hand, so the swing render shows this item.
        MC.f_91074_.m_21008_(InteractionHand.MAIN_HAND, stack);
        MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(true, InteractionHand.MAIN_HAND));
        // DRAWN is static and may hold buffers from earlier tests, so it is cleared right before
        // the render whose first buffer is checked.
        BufferUploader.DRAWN.clear();
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, new PoseStack(), new Camera()));
        assertSame(stack.m_41720_(), MC.m_91291_().rendered.get(0).m_41720_());
        // Each RenderedBuffer records the shader texture set when it was finished, so the first
        // buffer must have been ended with TRAIL_TEXTURE set.
        assertEquals(SwingTrailEffect.TRAIL_TEXTURE, BufferUploader.DRAWN.get(0).texture());
    }

    @Test void trashDestroysOnCloseBagKeepsAndShiftClickMoves() {
        SimpleContainer bag = new SimpleContainer(27), trash = new SimpleContainer(9);
        MC.f_91074_.m_150109_().m_6836_(0, finale());
        WandBagMenu menu = new WandBagMenu(1, MC.f_91074_.m_150109_(), bag);
        // With three rows, menu index 54 is the first hotbar slot, inventory position 0, where the
        // finale was put; the quick move sends it into the bag.
        menu.m_7648_(MC.f_91074_, 54);
        // WandBagMenu's close leaves the bag's contents in place.
        menu.m_6877_(MC.f_91074_);
        assertTrue(MC.f_91074_.m_150109_().m_8020_(0).m_41619_() && !bag.m_8020_(0).m_41619_());
        trash.m_6836_(0, finale());
        // TrashMenu's close empties its container after the parent close runs.
        new TrashMenu(2, MC.f_91074_.m_150109_(), trash).m_6877_(MC.f_91074_);
        assertTrue(trash.m_8020_(0).m_41619_());
    }

    @Test @SuppressWarnings("unchecked") void heartRisesFadesAndDies() throws Exception {
        // The unchecked cast assumes StandInHost registered a sprite-based factory for the heart
        // type.
        var registration = (ParticleEngine.SpriteParticleRegistration<SimpleParticleType>) StandInHost.particles.spriteSets.get(RegistryParticle.HEART_PARTICLE.get());
        // The sprite set hands back a new sprite for any age and life; the particle spawns at the
        // origin with zero speed.
        Particle heart = registration.m_107419_((age, life) -> new TextureAtlasSprite()).m_6966_(RegistryParticle.HEART_PARTICLE.get(), MC.f_91073_, 0, 0, 0, 0, 0, 0);
        heart.m_5989_();
        // Casting the reflected Object to double and float unboxes it, so these fields must hold a
        // Double and a Float or a ClassCastException fails the test. After one tick f_107213_ must
        // be positive and f_107230_ below 1.
        assertTrue((double) field(heart, "f_107213_") > 0 && (float) field(heart, "f_107230_") < 1);
        for (int i = 0; i < 40; i++) heart.m_5989_();
        // After 41 ticks in all, m_107276_ must return false.
        assertFalse(heart.m_107276_());
    }

    @Test void cosmicNeoBakesTheBaseModel() {
        // Read from the classpath; a missing file gives a null stream and the InputStreamReader
        // constructor throws.
        var json = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/dream_sakura/models/item/dream_finale_sword.json"))).getAsJsonObject();
        var geometry = StandInHost.geometryLoaders.loaders.get(ResourceLocation.parse(json.get("loader").getAsString())).read(json, null);
        List<ResourceLocation> seen = new ArrayList<>();
        // Parent resolution gets a callback that records each id and returns a getter that does
        // nothing.
        geometry.resolveParents(id -> { seen.add(id); return getter -> {}; }, null);
        BakedModel baked = new BakedModel() {};
        // Bake must pass the baker's model straight back, with every other argument null.
        assertSame(baked, geometry.bake(null, (id, state, sprites) -> { seen.add(id); return baked; }, null, null, null, null));
        // Both steps must ask for the base model, once each.
        assertEquals(Collections.nCopies(2, ResourceLocation.parse("dream_sakura:item/dream_finale_sword_base")), seen);
    }

    /**
     * b and both are distinct stacks of one plain item, so the identity filters split them: first
     * keeps a and both, second keeps b and both.
     */
    @Test void filterItemsRules() {
        CreativeCategoryRegistry.CATEGORIES.clear();
        Item plain = new Item(new Item.Properties());
        ItemStack a = finale(), b = new ItemStack(plain), both = new ItemStack(plain);
        List<ItemStack> all = List.of(b, a, both);
        // With no categories the very same list object comes back.
        assertSame(all, CreativeCategoryRegistry.filterItems(all));
        var first = CreativeCategoryRegistry.create(Component.m_237113_("A"), a, s -> s != b);
        var second = CreativeCategoryRegistry.create(Component.m_237113_("B"), a, s -> s != a);
        CreativeCategoryRegistry.setShowAllWhenNoneSelected(true);
        // With the show-all flag set, the whole list comes back untouched even though first
        // reports enabled.
        assertSame(all, CreativeCategoryRegistry.filterItems(all));
        CreativeCategoryRegistry.setShowAllWhenNoneSelected(false);
        // Only first counts here: a and both, in input order.
        assertEquals(List.of(a, both), CreativeCategoryRegistry.filterItems(all));
        assertTrue(first.isEnabled());
        second.setEnabled(true);
        // With second enabled too, its extra match b is appended after first's matches and both is
        // not repeated: a, both, b instead of the input order b, a, both.
        assertEquals(List.of(a, both, b), CreativeCategoryRegistry.filterItems(all));
    }
}
