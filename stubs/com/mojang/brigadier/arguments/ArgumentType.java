// Stand-in for Brigadier: an argument reads its value from the words that follow.
package com.mojang.brigadier.arguments;

import java.util.Deque;

public interface ArgumentType<T> {
    T parse(Deque<String> words);
}
