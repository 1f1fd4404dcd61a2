// Stand-in for Brigadier: runs a line of words (a quoted string is one) through the registered tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
        ArgumentBuilder<S> node = parse(root, new ArrayDeque<>(Pattern.compile("\"(\\\\.|[^\"\\\\])*\"|\\S+").matcher(input).results().map(MatchResult::group).toList()), context);
        if (node == null || node.command == null) throw new CommandSyntaxException(() -> "Unknown or incomplete command");
        return node.command.run(context);
    }

    // Each step takes the first child that the source may use and that reads the next words.
    private ArgumentBuilder<S> parse(ArgumentBuilder<S> node, Deque<String> words, CommandContext<S> context) {
        if (words.isEmpty()) return node;
        for (ArgumentBuilder<S> child : node.children) {
            if (!child.requirement.test(context.getSource()) || child.type == null && !child.name.equals(words.peek())) continue;
            try {
                context.arguments().put(child.name, child.type == null ? words.pop() : child.type.parse(words));
            } catch (RuntimeException e) {
                // Brigadier goes on to try the other children after a failed argument and keeps
                // the best parse. This stub gives up on the whole input.
                return null;
            }
            return parse(child, words, context);
        }
        return null;
    }
}
