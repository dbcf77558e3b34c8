// Stand-in for the game's mob: health from its type's attributes, goals and navigation on server ticks.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends Entity {
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
    private final AttributeSupplier attributes;
    private final PathNavigation navigation = new PathNavigation(this);
    protected final GoalSelector goalSelector = new GoalSelector();
    private float health;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        attributes = Objects.requireNonNull(ATTRIBUTES.get(type));
        health = getMaxHealth();
        registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder(); }
    protected void registerGoals() { }
    public double getAttributeValue(Attributes attribute) { return attributes.values().get(attribute); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    /**
     * Clamped only from above here; the game keeps health between 0 and the maximum.
     */
    public void setHealth(float health) { this.health = Math.min(health, getMaxHealth()); }
    public PathNavigation getNavigation() { return navigation; }
    public InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /**
     * Takes the full amount and returns true here; the game also applies armour and
     * invulnerability time, and can return false.
     */
    public boolean hurt(DamageSource source, float amount) { setHealth(health - amount); return true; }

    @Override
    public void tick() {
        if (!level().isClientSide) { goalSelector.tick(); navigation.tick(); }
    }
}
