// Stand-in for the game's player model; nothing is drawn here.
package net.minecraft.client.model;

public class PlayerModel<T> {
    public PlayerModel(Object root, boolean slim) { }
}
