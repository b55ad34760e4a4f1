// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    public static final List<EntityType<? extends LivingEntity>> LIVING = new ArrayList<>();
    public static final EntityType<Player> f_20532_ = new EntityType<>(0.6F, 1.8F, 1.62F);
    public static final EntityType<LivingEntity> f_20501_ = new EntityType<>(0.6F, 1.95F, 1.74F);

    public final EntityDimensions dimensions;
    public final float eyeHeight;
    /**
     * Here each type holds its attribute defaults; Minecraft looks them up elsewhere by type.
     */
    public final Map<Attribute, Double> attributes = new LinkedHashMap<>(Map.of(Attributes.f_22276_, 20.0D));

    @SuppressWarnings("unchecked")
    private EntityType(float width, float height, float eyeHeight) {
        dimensions = new EntityDimensions(width, height, false);
        this.eyeHeight = eyeHeight;
        LIVING.add((EntityType<? extends LivingEntity>) this);
    }
}
