/*
 * Static registry of credit popups. register appends entries in call order, setOurCount flags the
 * newest entries as this mod's own, and getDisplayOrder puts flagged entries first. Because
 * setOurCount flags the newest n, it has to run right after this mod's own n register calls and
 * before anyone else registers.
 */
package com.core.dream_sakura.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Credit popups shown after entering a world. Addons register their own.
 */
public final class CreditPopupAPI {

    private static final List<PopupData> POPUPS = new ArrayList<>();

    private CreditPopupAPI() {}

    public static void register(String titleZh, String titleEn, int textColor, int bgColor, int borderColor,
                                String[] linesZh, String[] linesEn) {
        POPUPS.add(new PopupData(titleZh, titleEn, textColor, bgColor, borderColor, linesZh, linesEn));
    }

    public static void setOurCount(int n) {
        // Starts n entries from the end, clamped at 0. With 5 popups, setOurCount(2) flags indices
        // 3 and 4. An n above 5 flags all of them, an n of 0 or less flags none, and flags are
        // never cleared.
        for (int i = Math.max(0, POPUPS.size() - n); i < POPUPS.size(); i++) {
            POPUPS.get(i).ours = true;
        }
    }

    /**
     * A new list: this mod's own popups first, then every other one in registration order.
     */
    public static List<PopupData> getDisplayOrder() {
        List<PopupData> order = new ArrayList<>();
        POPUPS.stream().filter(p -> p.ours).forEach(order::add);
        POPUPS.stream().filter(p -> !p.ours).forEach(order::add);
        return order;
    }

    public static class PopupData {
        private final String titleZh;
        private final String titleEn;
        public final int textColor;
        public final int bgColor;
        public final int borderColor;
        private final String[] linesZh;
        private final String[] linesEn;
        private boolean ours = false;

        PopupData(String titleZh, String titleEn, int textColor, int bgColor, int borderColor,
                  String[] linesZh, String[] linesEn) {
            this.titleZh = titleZh;
            this.titleEn = titleEn;
            this.textColor = textColor;
            this.bgColor = bgColor;
            this.borderColor = borderColor;
            // The arrays are kept as passed, so getLines returns the caller's own array.
            this.linesZh = linesZh;
            this.linesEn = linesEn;
        }

        public String getTitle(boolean zh) { return zh ? titleZh : titleEn; }
        public String[] getLines(boolean zh) { return zh ? linesZh : linesEn; }
    }
}
