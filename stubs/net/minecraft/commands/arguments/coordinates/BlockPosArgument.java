// Stand-in for the game's block position argument: three whole numbers, in the world's height when loaded.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument {
    public static ArgumentType<BlockPos> blockPos() {
        return words -> {
            try {
                return new BlockPos(Integer.parseInt(words.remove()), Integer.parseInt(words.remove()), Integer.parseInt(words.remove()));
            } catch (RuntimeException e) { throw new CommandSyntaxException("Expected three whole numbers"); }
        };
    }

    public static BlockPos getLoadedBlockPos(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
        BlockPos pos = ctx.getArgument(name, BlockPos.class);
        // Height bounds are fixed at -64 to 319 and there is no chunk-loaded check, unlike the
        // game, which asks the level.
        if (pos.getY() < -64 || pos.getY() > 319) throw new CommandSyntaxException("That position is out of this world");
        return pos;
    }
}
