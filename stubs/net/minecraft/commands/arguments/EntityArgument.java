// Stand-in for the game's entity argument: a player's name or @e[type=ns:path], resolved on use.
package net.minecraft.commands.arguments;

import java.util.Deque;
import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityArgument {
    /**
     * Takes one raw word, where the game parses full selector syntax.
     */
    public static ArgumentType<String> entity() { return Deque::poll; }
    public static ArgumentType<String> player() { return Deque::poll; }

    public static Entity getEntity(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        String selector = ctx.getArgument(name, String.class);
        boolean byType = selector.startsWith("@e[type=") && selector.endsWith("]");
        EntityType<?> type = byType ? BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(selector.substring(8, selector.length() - 1))) : null;
        List<Entity> found = ctx.getSource().getLevel().entities.stream()
                .filter(e -> byType ? type != null && e.getType() == type : e instanceof Player p && p.getName().getString().equals(selector)).toList();
        // Several matches fail only here, on use; the game rejects @e without limit=1 while
        // parsing.
        if (found.size() != 1) throw new CommandSyntaxException(found.isEmpty() ? "No entity was found" : "Only one entity is allowed");
        return found.get(0);
    }

    public static Player getPlayer(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        if (getEntity(ctx, name) instanceof Player player) return player;
        throw new CommandSyntaxException("No player was found");
    }
}
