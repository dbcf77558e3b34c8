// Stand-in for the game's look-at goal: nothing faces anywhere here, so it is never usable.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<?> lookAt, float distance) { }
    @Override public boolean canUse() { return false; }
}
