// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;

/**
 * Not cancelable here, unlike Forge's event.
 */
public class EntityJoinLevelEvent extends EntityEvent {
    public EntityJoinLevelEvent(Entity entity) { super(entity); }
}
