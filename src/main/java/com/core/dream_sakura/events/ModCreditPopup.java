/*
 * Shows a series of credit popups at the top of the screen after the player enters a world. init
 * registers two bilingual popups with CreditPopupAPI. onClientTick detects entry into a world,
 * records the time and takes the display order. onRenderOverlay then uses wall-clock time to pick
 * the active popup, slides it down, holds it, slides it back up, and draws its rounded box and
 * centered lines. Static state links the two handlers, and enterWorldTime 0 means nothing is
 * shown; text carries § codes, which are stripped for measuring and turned into styled components
 * for drawing.
 */
package com.core.dream_sakura.events;

import com.core.dream_sakura.api.CreditPopupAPI;
import com.core.dream_sakura.api.font.DreamSakuraFonts;
import com.core.dream_sakura.client.ui.RoundedRectRenderer;

import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector4i;

@Mod.EventBusSubscriber(modid = "dream_sakura", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ModCreditPopup {

    /**
     * Each popup owns a 7000 ms slot that includes its 500 ms slide-in and 400 ms slide-out; the
     * first slot starts 5000 ms after entering a world.
     */
    private static final long PER_POPUP_MS = 7000;
    private static final long DELAY_MS     = 5000;
    private static final long SLIDE_IN_MS  = 500;
    private static final long SLIDE_OUT_MS = 400;

    /**
     * Zero is the off value: rendering returns at once while it is 0.
     */
    private static long enterWorldTime = 0;
    private static int currentPopup = 0;
    private static boolean wasInWorld = false;
    private static List<CreditPopupAPI.PopupData> popups = List.of();

    public static void init() {
        int white = 0xFFFFFF;
        CreditPopupAPI.register(
                "§f§lDream Sakura API Mod",
                "§f§lDream Sakura API Mod",
                white, 0xBB1E1E2E, 0xFFBB88FF,
                new String[]{
                        "§7dream_sakura_api 的相关内容都由",
                        "§dAuthorAlpha(NickAlpha)§7、§5AuthorBeta§7、§bAuthorGamma§7 ",
                        "§8AuthorDelta§7、§eAuthorEpsilon§7 作者/贡献者提供",
                        "§8感谢所有使用者的支持"
                },
                new String[]{
                        "§7All dream_sakura_api content is provided by",
                        "§dAuthorAlpha(NickAlpha)§7, §5AuthorBeta§7, §bAuthorGamma§7 ",
                        "§8AuthorDelta§7, and §eAuthorEpsilon§7",
                        "§8Thank you for your support"
                }
        );
        CreditPopupAPI.register(
                "§f§l鸣谢 / 致谢与吉祥物",
                "§f§lThanks / Acknowledgments & Mascot",
                white, 0xBB1E1E2E, 0xFFBB88FF,
                new String[]{
                        "§7鸣谢 MIT 协议作者: §dLicenseAuthorA§7、§dLicenseAuthorB§7、§dLicenseAuthorC",
                        "§e特别鸣谢: §dHelperA§7、§dHelperB§7、§dHelperC§7、§dHelperD",
                        "§8吉祥物: §bMascotA§7、§bMascotB§7、§bMascotC§7、§bMascotD"
                },
                new String[]{
                        "§7MIT License Authors: §dLicenseAuthorA§7, §dLicenseAuthorB§7, §dLicenseAuthorC",
                        "§eSpecial Thanks: §dHelperA§7, §dHelperB§7, §dHelperC§7, §dHelperD",
                        "§8Mascot: §bMascotA§7, §bMascotB§7, §bMascotC§7, §bMascotD"
                }
        );
        // 2 is the number of register calls made above.
        CreditPopupAPI.setOurCount(2);
    }

    /**
     * Turns § codes into styled components. Text between codes becomes one literal segment
     * carrying the style then in effect, and each code pair is consumed. A recognised colour, r or
     * 0 replaces the style with one built from f_131099_, which drops l; l adds to the current
     * style, and other codes are skipped without changing it. For example, "§f§lHi" gives one
     * segment "Hi" with the f style plus l.
     */
    private static Component buildStyledText(String raw) {
        MutableComponent root = Component.m_237113_("");
        int i = 0;
        Style current = Style.f_131099_;
        StringBuilder buf = new StringBuilder();
        while (i < raw.length()) {
            // A § as the last character has no code after it and is kept as plain text.
            if (raw.charAt(i) == '§' && i + 1 < raw.length()) {
                if (buf.length() > 0) {
                    String seg = buf.toString();
                    Style segStyle = current;
                    // certain credited names are drawn in their own fonts
                    if (seg.contains("AuthorAlpha(NickAlpha)"))       segStyle = segStyle.m_131150_(DreamSakuraFonts.CIORAST_ID);
                    else if (seg.contains("AuthorBeta"))          segStyle = segStyle.m_131150_(DreamSakuraFonts.FINALE_ID);
                    else if (seg.contains("AuthorDelta"))  segStyle = segStyle.m_131150_(DreamSakuraFonts.MEGA_ID);
                    root.m_7220_(Component.m_237113_(seg).m_130948_(segStyle));
                    buf = new StringBuilder();
                }
                char code = raw.charAt(i + 1);
                if      (code == 'r') current = Style.f_131099_;
                else if (code == '0') current = Style.f_131099_;
                else if (code == 'd') current = Style.f_131099_.m_178520_(0xFF55FF);
                else if (code == '5') current = Style.f_131099_.m_178520_(0xAA00AA);
                else if (code == '7') current = Style.f_131099_.m_178520_(0xAAAAAA);
                else if (code == '8') current = Style.f_131099_.m_178520_(0x555555);
                else if (code == 'e') current = Style.f_131099_.m_178520_(0xFFFF55);
                else if (code == 'b') current = Style.f_131099_.m_178520_(0x55FFFF);
                else if (code == 'f') current = Style.f_131099_.m_178520_(0xFFFFFF);
                else if (code == 'l') current = current.m_131136_(true);
                i += 2;
            } else {
                buf.append(raw.charAt(i));
                i++;
            }
        }
        // Flushes the trailing text; unlike segments flushed at a code, this one gets no font
        // override.
        if (buf.length() > 0) {
            root.m_7220_(Component.m_237113_(buf.toString()).m_130948_(current));
        }
        return root;
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase counts, so state updates once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        boolean inWorld = mc.f_91073_ != null && mc.f_91074_ != null;
        if (inWorld) {
            // Only the move from no world into a world restarts the sequence; later ticks in the
            // world leave the timer running.
            if (!wasInWorld) {
                enterWorldTime = System.currentTimeMillis();
                currentPopup = 0;
                popups = CreditPopupAPI.getDisplayOrder();
            }
        } else {
            enterWorldTime = 0;
            popups = List.of();
        }
        wasInWorld = inWorld;
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        if (enterWorldTime == 0 || popups.isEmpty()) return;

        long now = System.currentTimeMillis();
        // Popup n starts at enterWorldTime + 5000 + n*7000 ms, and nothing is drawn before that.
        long popupBase = enterWorldTime + DELAY_MS + currentPopup * PER_POPUP_MS;

        if (now < popupBase) return;

        // Once a slot is over, the last popup ends the sequence and any other steps to the next
        // slot. It advances by one per frame: at enterWorldTime+12500 with popup 0 current, it
        // moves to popup 1 with t = 500.
        if (now >= popupBase + PER_POPUP_MS) {
            if (currentPopup + 1 >= popups.size()) {
                enterWorldTime = 0;
                return;
            }
            currentPopup++;
            popupBase = enterWorldTime + DELAY_MS + currentPopup * PER_POPUP_MS;
        }

        long t = now - popupBase;

        CreditPopupAPI.PopupData data = popups.get(currentPopup);

        Minecraft mc = Minecraft.m_91087_();
        int sw = mc.m_91268_().m_85445_();

        boolean zh = isChinese();
        String[] lines = data.getLines(zh);
        int totLines = 1 + lines.length;
        String[] allLines = new String[totLines];
        allLines[0] = data.getTitle(zh);
        System.arraycopy(lines, 0, allLines, 1, lines.length);

        String[] clean = new String[totLines];
        int textW = 0;
        for (int i = 0; i < totLines; i++) {
            // Widths are measured with each § and the character after it removed, so codes add no
            // width.
            clean[i] = allLines[i].replaceAll("§.", "");
            int w = mc.f_91062_.m_92895_(clean[i]);
            if (w > textW) textW = w;
        }

        int fontH = mc.f_91062_.f_92714_ + 2;
        // This leaves 20 px of padding on each side and 10 px above and below the lines.
        int popupW = textW + 40;
        int popupH = totLines * fontH + 20;

        float progress;
        // A t below 500 eases in, and a t above 6600 falls linearly (t=6800 gives 1-200/400=0.5);
        // in between, the popup is fully shown.
        if (t < SLIDE_IN_MS) {
            progress = easeOutBack((float) t / SLIDE_IN_MS);
        } else if (t > PER_POPUP_MS - SLIDE_OUT_MS) {
            float out = (float) (t - (PER_POPUP_MS - SLIDE_OUT_MS)) / SLIDE_OUT_MS;
            progress = 1f - out;
        } else {
            progress = 1f;
        }
        // easeOutBack goes above 1 near its end, so clamping keeps the popup from passing its
        // resting spot.
        progress = Math.max(0, Math.min(1, progress));

        float px = (sw - popupW) / 2f;
        // Progress 0 puts the box's top at y = -popupH+10, so only its bottom 10 px show; progress
        // 1 puts its top at y = 10, with the box centered horizontally.
        float py = -popupH + 10 + popupH * progress;

        GuiGraphics gui = event.getGuiGraphics();
        gui.m_280168_().m_85836_();
        // The box and text below are drawn at coordinates relative to the popup, with px, py and
        // 400 passed to m_252880_.
        gui.m_280168_().m_252880_(px, py, 400);

        // Background alpha follows progress (0xBB = 187 at 0.5 gives 93), while the border keeps
        // its full alpha.
        Vector4i bg = toVec(data.bgColor, progress);
        RoundedRectRenderer.renderRoundedRect(gui, 0, 0, popupW, popupH, 10, 10, 10, 10, bg, 8);

        Vector4i border = toVec(data.borderColor, 1f);
        RoundedRectRenderer.renderRoundedRectBorder(gui, 0, 0, popupW, popupH, 10, 10, 10, 10, 1f, border, 8);

        int cx = popupW / 2;
        for (int i = 0; i < totLines; i++) {
            // Text alpha reaches full by progress 2/3; for example, 0.5 gives 191.
            int a = (int) (Math.min(1f, progress * 1.5f) * 255);
            Component txt = buildStyledText(allLines[i]);
            int w = mc.f_91062_.m_92895_(clean[i]);
            gui.m_280614_(mc.f_91062_, txt,
                    cx - w / 2, 10 + i * fontH,
                    0xFFFFFF | (a << 24), false);
        }

        gui.m_280168_().m_85849_();
    }

    /**
     * Back ease-out: 0 at t=0 and 1 at t=1, rising above 1 shortly before the end.
     */
    private static float easeOutBack(float t) {
        float c1 = 1.70158f;
        float c3 = c1 + 1;
        return 1 + c3 * (float) Math.pow(t - 1, 3) + c1 * (float) Math.pow(t - 1, 2);
    }

    /**
     * Splits ARGB into r, g, b and a, scaling only alpha, which the int cast truncates.
     */
    private static Vector4i toVec(int argb, float alphaMul) {
        int a = (int) (((argb >> 24) & 0xFF) * alphaMul);
        int r = (argb >> 16) & 0xFF;
        int g = (argb >> 8)  & 0xFF;
        int b = argb & 0xFF;
        return new Vector4i(r, g, b, a);
    }

    private static boolean isChinese() {
        // Chinese text is chosen when f_92075_, lowercased, starts with zh.
        return Minecraft.m_91087_().f_91066_.f_92075_.toLowerCase(Locale.ROOT).startsWith("zh");
    }
}
