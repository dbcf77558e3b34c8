// Stand-in for the game's entity: a type and a position in a level, ticked by it.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private boolean removed;
    public boolean noCulling;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    /**
     * No bounding box moves here, unlike the game.
     */
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public double distanceToSqr(Entity other) { return distanceToSqr(new Vec3(other.x, other.y, other.z)); }

    public double distanceToSqr(Vec3 v) {
        double dx = x - v.x(), dy = y - v.y(), dz = z - v.z();
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; level.entities.remove(this); }
    /**
     * Empty here, unlike the game's base tick of fire, fluids and more.
     */
    public void tick() { }
}
