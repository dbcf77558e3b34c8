// Stand-in for the game's player: a named entity whose chat lines are printed and kept.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final String name;
    public final List<String> messages = new ArrayList<>();

    public Player(Level level, String name) { super(null, level); this.name = name; }
    public Component getName() { return Component.literal(name); }

    public void displayClientMessage(Component message, boolean actionBar) {
        messages.add(message.getString());
        System.out.println(message.getString());
    }
}
