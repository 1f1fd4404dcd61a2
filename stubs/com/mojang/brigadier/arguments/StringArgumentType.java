// Stand-in for Brigadier: a plain word, or a double-quoted string with backslash escapes.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class StringArgumentType {
    public static ArgumentType<String> string() { return words -> words.peek().startsWith("\"") ? words.pop().replaceAll("^\"|\"$", "").replaceAll("\\\\(.)", "$1") : words.pop(); }

    public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }

    public static String escapeIfRequired(String input) { return input.matches("[\\w.+-]*") ? input : '"' + input.replaceAll("[\\\\\"]", "\\\\$0") + '"'; }
}
