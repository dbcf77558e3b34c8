// Stand-in for the game's level: holds its entities and ticks them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Level {
    public final boolean isClientSide;
    public final List<Entity> entities = new ArrayList<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public void tick() { List.copyOf(entities).forEach(Entity::tick); }
}
