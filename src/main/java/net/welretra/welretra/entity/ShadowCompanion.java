/*
 * A player-shaped companion mob that ignores damage and is driven by a mode field. setMode stores
 * the mode, owner and goto position together and stops current navigation. The inner FollowGoal
 * and GotoGoal read these fields each tick and run only while the mode matches, so a mode change
 * takes effect at the next goal check. In standing mode neither goal runs, which leaves only
 * floating and looking at players.
 */
package net.welretra.welretra.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ShadowCompanion extends PathfinderMob {
    public enum Mode { FOLLOW, STAND, GOTO }

    /**
     * New companions start standing, with no owner or target, until a command calls setMode.
     */
    private Mode mode = Mode.STAND;
    private BlockPos gotoTarget = null;
    private Player owner = null;

    private int mineDelta = 0;

    public ShadowCompanion(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);

        // Keeps the entity rendered even when its bounding box is outside the camera view.
        this.noCulling = true;
    }

    /**
     * Gives health 40, speed 0.35 and a 48-block follow range; the follow range limits pathfinding
     * distance and matches the teleport threshold in FollowGoal.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 40.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.35D)
                .add(Attributes.ATTACK_DAMAGE, 3.0D)
                .add(Attributes.FOLLOW_RANGE, 48.0D);
    }

    @Override
    protected void registerGoals() {

        // Lower numbers take priority; floating at 1 keeps the mob swimming in water whatever its
        // mode.
        this.goalSelector.addGoal(1, new FloatGoal(this));

        this.goalSelector.addGoal(4, new FollowGoal(this));

        this.goalSelector.addGoal(5, new GotoGoal(this));

        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0f));
    }


    public void setMode(Mode m, Player ownerOrNull, BlockPos target) {
        this.mode = m;
        this.owner = ownerOrNull;
        this.gotoTarget = target;

        // Stopping the current path keeps a walk started under the old mode from going on after
        // the switch.
        this.getNavigation().stop();
    }

    public void setHealthFull() {
        this.setHealth(this.getMaxHealth());
    }

    public Mode getMode() {
        return mode;
    }

    @Override
    public InteractionResult mobInteract(Player p, InteractionHand hand) {

        if (!p.level().isClientSide) {
            p.displayClientMessage(Component.literal("WelreTra mode: " + mode), false);
        }
        // Returns success on the client and consume on the server, so the hand swings once and the
        // interaction ends here.
        return InteractionResult.sidedSuccess(p.level().isClientSide);
    }


    static class FollowGoal extends Goal {
        private final ShadowCompanion mob;
        public FollowGoal(ShadowCompanion m) { this.mob = m; }
        @Override
        public boolean canUse() {
            return mob.mode == Mode.FOLLOW && mob.owner != null && !mob.owner.isRemoved();
        }
        @Override
        public boolean canContinueToUse() { return canUse(); }
        @Override
        public void start() { mob.getNavigation().stop(); }
        @Override
        public void tick() {
            if (mob.owner == null) return;
            // For example, at 30 blocks d is 900, so the mob walks; at 60 blocks d is 3600, so it
            // teleports; at 9 blocks or closer it keeps its place.
            double d = mob.distanceToSqr(mob.owner);
            // Walk when between 9 and 48 blocks away, teleport when farther
            if (d > 81 && d <= 2304) {
                mob.getNavigation().moveTo(mob.owner, 1.0);
            } else if (d > 2304) {

                mob.teleportTo(mob.owner.getX(), mob.owner.getY(), mob.owner.getZ());
            }
        }
    }


    static class GotoGoal extends Goal {
        private final ShadowCompanion mob;
        public GotoGoal(ShadowCompanion m) { this.mob = m; }
        @Override
        public boolean canUse() {
            return mob.mode == Mode.GOTO && mob.gotoTarget != null;
        }
        @Override
        public void tick() {
            if (mob.gotoTarget == null) return;
            Vec3 tp = Vec3.atBottomCenterOf(mob.gotoTarget);
            double d = mob.distanceToSqr(tp);
            // The threshold is on squared distance, which is about 1.41 blocks from the bottom
            // centre of the target block; any closer and no new path is requested.
            if (d > 2.0) {
                mob.getNavigation().moveTo(mob.gotoTarget.getX() + 0.5, mob.gotoTarget.getY(), mob.gotoTarget.getZ() + 0.5, 1.0);
            }
        }
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {

        // Rejecting every damage source here means normal attacks never lower health.
        return false;
    }

    @Override
    public void tick() {
        super.tick();
        // Health is restored to maximum on every server tick, so any loss by a path that bypasses
        // hurt lasts at most one tick.
        if (!this.level().isClientSide && this.getHealth() < this.getMaxHealth()) {
            this.setHealth(this.getMaxHealth());
        }
    }
}
