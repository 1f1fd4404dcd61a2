// Stand-in for Minecraft: the player or console that runs a command, at its permission level.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player, int permissionLevel, MinecraftServer getServer) {
    public ServerLevel getLevel() { return getServer.overworld(); }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException(() -> "A player is required to run this command here");
        return player;
    }

    public boolean hasPermission(int level) { return permissionLevel >= level; }

    /**
     * Just prints to stdout. Minecraft messages the source and, when broadcast is true, operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) { System.out.println(message.get().getString()); }
}
