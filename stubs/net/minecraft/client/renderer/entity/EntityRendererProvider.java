// Stand-in for the game's renderer factory and the context it is given.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Mob;

public interface EntityRendererProvider<T extends Mob> {
    HumanoidMobRenderer<T, ?> create(Context ctx);

    class Context {
        /**
         * The layer is returned as given, while the game bakes it into a model part.
         */
        public Object bakeLayer(Object layer) { return layer; }
    }
}
