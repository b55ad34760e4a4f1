// Stand-in for Minecraft: every entity stands at the origin.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    public int f_19802_;
    public boolean f_19864_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private final EntityType<?> type;
    private final Level level;
    private EntityDimensions dimensions;
    private float eyeHeight;
    private boolean shiftKeyDown;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        dimensions = type.dimensions;
        eyeHeight = type.eyeHeight;
    }

    public Level m_9236_() { return level; }
    public SynchedEntityData m_20088_() { return f_19804_; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }
    public boolean m_6084_() { return true; }
    public Vec3 m_146892_() { return new Vec3(0, eyeHeight, 0); }
    /**
     * Always 0 here, unlike Minecraft, which returns the entity's current yaw.
     */
    public float m_146908_() { return 0.0F; }
    public float m_20192_() { return eyeHeight; }
    public float m_20205_() { return dimensions.f_20377_; }
    public float m_20206_() { return dimensions.f_20378_; }
    /**
     * Empty here; Minecraft emits the event and plays the sound to nearby players.
     */
    public void m_146850_(GameEvent event) {}
    public void m_5496_(SoundEvent sound, float volume, float pitch) {}

    public void m_6210_() {
        EntityEvent.Size event = new EntityEvent.Size(this, type.dimensions, type.eyeHeight);
        MinecraftForge.EVENT_BUS.post(event);
        dimensions = event.getNewSize();
        eyeHeight = event.getNewEyeHeight();
    }
}
