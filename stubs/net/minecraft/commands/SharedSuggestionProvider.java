// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.List;
import java.util.stream.Stream;

public interface SharedSuggestionProvider {
    /**
     * Adds every candidate, whereas Minecraft keeps only those starting with the typed text.
     */
    static void suggest(Stream<String> candidates, List<String> builder) { candidates.forEach(builder::add); }
}
