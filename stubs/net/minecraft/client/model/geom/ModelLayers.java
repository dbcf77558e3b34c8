// Stand-in for the game's model layer names.
package net.minecraft.client.model.geom;

public class ModelLayers {
    public static final String PLAYER = "minecraft:player#main";
}
