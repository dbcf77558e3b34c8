// Stand-in for the game's goal selector: no goal claims controls here, so every usable goal runs.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>(), running = new ArrayList<>();

    /**
     * Priority is ignored here, and the order of adding decides.
     */
    public void addGoal(int priority, Goal goal) { goals.add(goal); }

    public void tick() {
        running.removeIf(goal -> !goal.canContinueToUse());
        for (Goal goal : goals) if (!running.contains(goal) && goal.canUse()) { goal.start(); running.add(goal); }
        running.forEach(Goal::tick);
    }
}
