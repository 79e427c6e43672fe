// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public boolean f_19812_;
    public boolean f_19794_;
    public float f_19789_;
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean noGravity, removed, shiftKeyDown;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    public abstract Packet<ClientGamePacketListener> m_5654_();

    /**
     * This is empty here, whereas the game's entity tick runs the base update every tick.
     */
    public void m_8119_() {}

    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20188_() { return y + type.height * 0.85; }
    public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Teleports: on the server, to the given position. */
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    /**
     * Moves by the delta as the game does. A fall onto a block with collision stops on its top: the
     * block's landing handler runs (m_5548_), then its step hook (m_141947_).
     */
    public void move(Vec3 delta) {
        double from = y, to = y + delta.f_82480_;
        m_6034_(x + delta.f_82479_, to, z + delta.f_82481_);
        // Only the column below the new x and z is checked, and only when moving down, whereas the
        // game's move collides the whole box in every direction.
        for (int below = (int) Math.floor(from) - 1; delta.f_82480_ < 0 && below >= Math.floor(to); below--) {
            BlockPos on = new BlockPos((int) Math.floor(x), below, (int) Math.floor(z));
            BlockState state = level.m_8055_(on);
            if (state.m_60734_().hasCollision()) {
                m_6034_(x, below + 1, z);
                state.m_60734_().m_5548_(level, this);
                state.m_60734_().m_141947_(level, on, state, this);
                return;
            }
        }
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    /** Yaw 0 looks along +z, yaw -90 along +x; pitch 90 looks down. */
    public void setRot(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean isNoGravity() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public boolean m_6084_() { return !removed; }
    public boolean m_20147_() { return false; }
    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }

    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
}
