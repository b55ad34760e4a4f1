// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    /**
     * 36 slots; Minecraft has 41.
     */
    public Inventory(Player player) { super(36); }
}
