/*
 * Sets this mod's creative tab as CreativeCategoryRegistry's target; it calls get, so the tab must
 * already be registered.
 */
package com.core.dream_sakura.integration;

import com.core.dream_sakura.api.CreativeCategoryRegistry;
import com.core.dream_sakura.items.RegistryItem;

public final class ModIntegration {

    private ModIntegration() {}

    public static void init() {
        CreativeCategoryRegistry.setTargetTab(RegistryItem.DREAM_SAKURA_TAB.get());
    }
}
