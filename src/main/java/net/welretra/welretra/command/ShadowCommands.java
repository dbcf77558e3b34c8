/*
 * Builds the /welretra command tree that spawns companions and changes their mode. Every branch
 * needs permission level 2. One branch spawns a companion beside the calling player. The others
 * take a single entity selector, check that it is a companion, and then call setMode or read
 * getMode on it. Each handler returns 1 on success and 0 when the target is some other entity, and
 * this is the result count the command reports.
 */
package net.welretra.welretra.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.welretra.welretra.WelreTra;
import net.welretra.welretra.entity.ShadowCompanion;

public class ShadowCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.literal("welretra")
                .requires(src -> src.hasPermission(2))
                .then(Commands.literal("summon")
                        .executes(ctx -> {
                            CommandSourceStack src = ctx.getSource();
                            ServerLevel level = src.getLevel();
                            // Throws a command error when the source is not a player, such as the
                            // console or a command block, so nothing is spawned in that case.
                            Player owner = src.getPlayerOrException();
                            ShadowCompanion c = new ShadowCompanion(WelreTra.COMPANION.get(), level);
                            // Spawns one block east and one block south of the player; for
                            // example, a player at (10, 64, -5) gets the companion at (11, 64,
                            // -4).
                            c.setPos(owner.getX() + 1, owner.getY(), owner.getZ() + 1);
                            // Health is set before the entity enters the world, so it starts full.
                            c.setHealth(c.getMaxHealth());
                            level.addFreshEntity(c);
                            // Sets FOLLOW with the caller as owner; because setMode overwrites all
                            // three fields, the null also clears any goto position.
                            c.setMode(ShadowCompanion.Mode.FOLLOW, owner, null);
                            // The true flag also sends this feedback to other operators; the
                            // message is built only when needed, through the supplier.
                            src.sendSuccess(() -> Component.literal("Summoned WelreTra companion."), true);
                            return 1;
                        }))
                .then(Commands.argument("target", EntityArgument.entity())
                        .then(Commands.literal("follow")
                                .then(Commands.argument("who", EntityArgument.player())
                                        .executes(ctx -> {
                                            CommandSourceStack src = ctx.getSource();
                                            Entity target = EntityArgument.getEntity(ctx, "target");
                                            Player who = EntityArgument.getPlayer(ctx, "who");
                                            // The pattern match both checks the type and binds a
                                            // typed variable, so players or other mobs get the
                                            // failure message instead of a cast error.
                                            if (target instanceof ShadowCompanion companion) {
                                                companion.setMode(ShadowCompanion.Mode.FOLLOW, who, null);
                                                src.sendSuccess(() -> Component.literal("Companion following " + who.getName().getString()), true);
                                                return 1;
                                            } else {
                                                src.sendFailure(Component.literal("Target is not a WelreTra companion."));
                                                return 0;
                                            }
                                        })))
                        .then(Commands.literal("stand")
                                .executes(ctx -> {
                                    CommandSourceStack src = ctx.getSource();
                                    Entity target = EntityArgument.getEntity(ctx, "target");
                                    if (target instanceof ShadowCompanion companion) {
                                        // Passing null for both owner and target clears any
                                        // earlier follow owner and goto position.
                                        companion.setMode(ShadowCompanion.Mode.STAND, null, null);
                                        src.sendSuccess(() -> Component.literal("Companion standing."), true);
                                        return 1;
                                    }
                                    src.sendFailure(Component.literal("Target is not a WelreTra companion."));
                                    return 0;
                                }))
                        .then(Commands.literal("goto")
                                .then(Commands.argument("pos", BlockPosArgument.blockPos())
                                        .executes(ctx -> {
                                            CommandSourceStack src = ctx.getSource();
                                            Entity target = EntityArgument.getEntity(ctx, "target");
                                            // Fails the command if the position is in an unloaded
                                            // chunk or outside the world, before the target type
                                            // is even checked.
                                            BlockPos pos = BlockPosArgument.getLoadedBlockPos(ctx, "pos");
                                            if (target instanceof ShadowCompanion companion) {
                                                // The owner is cleared here, so a companion sent
                                                // somewhere has to be given follow again before it
                                                // returns to a player.
                                                companion.setMode(ShadowCompanion.Mode.GOTO, null, pos);
                                                src.sendSuccess(() -> Component.literal("Companion going to " + pos.toShortString()), true);
                                                return 1;
                                            }
                                            src.sendFailure(Component.literal("Target is not a WelreTra companion."));
                                            return 0;
                                        })))
                        .then(Commands.literal("mymode")
                                .executes(ctx -> {
                                    CommandSourceStack src = ctx.getSource();
                                    Entity target = EntityArgument.getEntity(ctx, "target");
                                    if (target instanceof ShadowCompanion companion) {
                                        // Prints the enum constant name, for example "Mode: GOTO".
                                        src.sendSuccess(() -> Component.literal("Mode: " + companion.getMode()), true);
                                        return 1;
                                    }
                                    src.sendFailure(Component.literal("Target is not a WelreTra companion."));
                                    return 0;
                                }))
                )
        );
    }
}
