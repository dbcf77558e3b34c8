// Stand-in for the game's registries: entity types by id.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class BuiltInRegistries {
    public static final Map<ResourceLocation, EntityType<?>> ENTITY_TYPE = new HashMap<>();
}
