// Stand-in for the game's path finder: walks straight at the target, movement speed x speed a tick.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }
    public void moveTo(Entity entity, double speed) { moveTo(entity.getX(), entity.getY(), entity.getZ(), speed); }

    public void moveTo(double x, double y, double z, double speed) { target = new Vec3(x, y, z); this.speed = speed; }

    public void stop() { target = null; }

    public void tick() {
        if (target == null) return;
        // Unlike the game, there is no acceleration, friction or collision; the step is applied as
        // is.
        double f = mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speed / Math.sqrt(mob.distanceToSqr(target));
        if (f >= 1) {
            mob.setPos(target.x(), target.y(), target.z());
            target = null;
        } else mob.setPos(mob.getX() + (target.x() - mob.getX()) * f, mob.getY() + (target.y() - mob.getY()) * f, mob.getZ() + (target.z() - mob.getZ()) * f);
    }
}
