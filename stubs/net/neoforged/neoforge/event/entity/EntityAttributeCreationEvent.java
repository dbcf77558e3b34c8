// Stand-in for NeoForge's attribute creation event: hands each mob type its attribute set.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;

/**
 * NeoForge throws on a duplicate type; this stub skips that check.
 */
public class EntityAttributeCreationEvent extends Event {
    public void put(EntityType<? extends Mob> type, AttributeSupplier attributes) { Mob.ATTRIBUTES.put(type, attributes); }
}
