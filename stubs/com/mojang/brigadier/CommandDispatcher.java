// Stand-in for Brigadier's dispatcher: walks the nodes word by word, runs the command reached.
package com.mojang.brigadier;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> node) { root.then(node); }

    public int execute(String input, S source) throws CommandSyntaxException {
        // Input is split on whitespace here, while Brigadier reads it with a string reader, so a
        // quoted argument can hold spaces.
        return walk(root, new ArrayDeque<>(List.of(input.trim().split("\\s+"))), new HashMap<>(), source);
    }

    private int walk(ArgumentBuilder<S> node, Deque<String> words, Map<String, Object> args, S source) throws CommandSyntaxException {
        if (words.isEmpty() && node.command != null) return node.command.run(new CommandContext<>(source, args));
        CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
        for (ArgumentBuilder<S> child : node.children) {
            if (words.isEmpty() || !child.requirement.test(source)) continue;
            Deque<String> rest = new ArrayDeque<>(words);
            try {
                if (child.type != null) args.put(child.name, child.type.parse(rest));
                else if (!child.name.equals(rest.poll())) continue;
            } catch (CommandSyntaxException e) { error = e; continue; }
            return walk(child, rest, args, source);
        }
        throw error;
    }
}
