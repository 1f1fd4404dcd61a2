// Stand-in for Minecraft's dedicated server: loads the mod, places two controllers, runs typed lines.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Scanner;

import net.Rentezo.createtrainmining.CreateTrainMining;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public final class Main {
    // A line that starts with / runs as an operator 3 blocks from the first controller, looking at it; any other from the console.
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        new CreateTrainMining(BusBuilder.builder().build());
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        for (int z : new int[] {0, 4}) server.overworld().setBlockAndUpdate(new BlockPos(0, 64, z), CreateTrainMining.CONTROLLER_BLOCK.get().defaultBlockState());
        ServerPlayer player = new ServerPlayer(new BlockPos(0, 64, 0), 3);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            boolean typedByPlayer = line.startsWith("/");
            try {
                dispatcher.execute(line.substring(typedByPlayer ? 1 : 0), new CommandSourceStack(typedByPlayer ? player : null, typedByPlayer ? 2 : 4, server));
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
