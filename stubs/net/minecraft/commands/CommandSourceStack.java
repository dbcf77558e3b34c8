// Stand-in for the game's command source: level, entity (null for the console), permission level.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public record CommandSourceStack(ServerLevel level, Entity entity, int permission) {
    public ServerLevel getLevel() { return level; }
    public boolean hasPermission(int needed) { return permission >= needed; }

    public Player getPlayerOrException() throws CommandSyntaxException {
        if (entity instanceof Player player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /**
     * Broadcast is ignored here; in the game, true also relays the message to other operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) { tell(message.get()); }
    public void sendFailure(Component message) { tell(message); }

    private void tell(Component message) {
        if (entity instanceof Player player) player.displayClientMessage(message, false);
        else System.out.println(message.getString());
    }
}
