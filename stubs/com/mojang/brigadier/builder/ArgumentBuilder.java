// Stand-in for Brigadier: the builder of a literal (no type) or argument node is the node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
    public final String name;
    public final ArgumentType<?> type;
    public final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Predicate<S> requirement = source -> true;
    public Command<S> command;
    public BiConsumer<CommandContext<S>, List<String>> suggestions;

    public ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }

    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

    /**
     * Brigadier's suggests takes a SuggestionProvider that returns a future. This stub only adds
     * strings to a list.
     */
    public ArgumentBuilder<S> suggests(BiConsumer<CommandContext<S>, List<String>> suggestions) { this.suggestions = suggestions; return this; }
}
