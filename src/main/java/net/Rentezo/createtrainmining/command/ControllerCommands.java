/*
 * Registers a /trainautomation command tree, limited to permission level 2, that names Train
 * Automation Controller block entities, lists the saved names and runs actions on a named
 * controller. Naming finds the block either from an explicit loaded position or from the block the
 * player looks at, then records it in the server-wide NamedControllerSavedData. Station actions
 * look the controller up by name through that same saved data, apply the action and echo a
 * one-line status. Runtime failures from the saved data or controller are rethrown as command
 * errors that carry the same message.
 */
package net.Rentezo.createtrainmining.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.Map;

import net.Rentezo.createtrainmining.block.TrainAutomationControllerBlockEntity;
import net.Rentezo.createtrainmining.core.NamedControllerSavedData;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public final class ControllerCommands {
    private ControllerCommands() {
    }

    public static void register(RegisterCommandsEvent event) {
        // Suggests every saved name, quoted where needed, so a name with spaces or special
        // characters parses back as one string argument.
        var station = Commands.argument("station", StringArgumentType.string())
                .suggests((ctx, builder) -> SharedSuggestionProvider.suggest(NamedControllerSavedData
                        .get(ctx.getSource().getServer()).stations().keySet().stream()
                        .map(StringArgumentType::escapeIfRequired), builder));
        // Each action becomes a literal under the station argument, giving /trainautomation
        // station <name> <action>. The lambda can capture action because each pass of an enhanced
        // for has its own effectively final variable.
        for (String action : new String[] {"status", "start", "retry", "cancel", "stop", "return"}) {
            station.then(Commands.literal(action).executes(ctx -> control(ctx, action)));
        }
        // The permission check sits on the root literal, so it guards every subcommand.
        event.getDispatcher().register(Commands.literal("trainautomation")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("name")
                        .then(Commands.argument("name", StringArgumentType.string()).executes(ctx -> name(ctx, false))
                                .then(Commands.literal("at").then(Commands.argument("pos", BlockPosArgument.blockPos())
                                        .executes(ctx -> name(ctx, true))))))
                .then(Commands.literal("list").executes(ControllerCommands::list))
                .then(Commands.literal("station").then(station)));
    }

    /**
     * fixed is true for the "name <name> at <pos>" form, and false when the target comes from the
     * player's line of sight.
     */
    private static int name(CommandContext<CommandSourceStack> ctx, boolean fixed) throws CommandSyntaxException {
        CommandSourceStack source = ctx.getSource();
        ServerLevel level = source.getLevel();
        BlockPos pos;
        if (fixed) {
            pos = BlockPosArgument.getLoadedBlockPos(ctx, "pos");
        } else {
            // Ray-casts 8 blocks from the player, ignoring fluids. A command run from the console
            // or a command block has no player and throws here.
            HitResult hit = source.getPlayerOrException().pick(8, 0, false);
            // A ray that hits nothing still returns a BlockHitResult, but its type is MISS, so the
            // type check is needed as well.
            if (!(hit instanceof BlockHitResult block) || hit.getType() != HitResult.Type.BLOCK) {
                throw error("Look at a Train Automation Controller within 8 blocks");
            }
            pos = block.getBlockPos();
        }
        // Also rejects positions that have no block entity at all.
        if (!(level.getBlockEntity(pos) instanceof TrainAutomationControllerBlockEntity be)) {
            throw error("The targeted block is not a Train Automation Controller");
        }
        String name = StringArgumentType.getString(ctx, "name");
        // The saved data throws IllegalArgumentException for an invalid name, or for a name
        // already held by another controller.
        try {
            NamedControllerSavedData.get(source.getServer()).name(name, level, be);
        } catch (RuntimeException e) {
            throw error(e.getMessage());
        }
        // The true flag broadcasts the rename to other operators.
        source.sendSuccess(() -> Component.literal("Controller named " + name + " at "
                + pos.toShortString() + " (" + level.dimension().location() + ")"), true);
        return 1;
    }

    private static int list(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack source = ctx.getSource();
        Map<String, NamedControllerSavedData.Address> stations = NamedControllerSavedData.get(source.getServer()).stations();
        if (stations.isEmpty()) {
            source.sendSuccess(() -> Component.literal("No named controllers"), false);
        }
        stations.forEach((name, a) -> source.sendSuccess(() -> Component.literal(
                name + ": " + a.dimension().location() + " " + a.pos().toShortString()), false));
        // The command result is the number of names, so an empty list yields 0.
        return stations.size();
    }

    private static int control(CommandContext<CommandSourceStack> ctx, String action) throws CommandSyntaxException {
        CommandSourceStack source = ctx.getSource();
        String name = StringArgumentType.getString(ctx, "station");
        try {
            // resolve loads the target chunk. It throws, and drops the entry, when the controller
            // has gone or been replaced.
            var controller = NamedControllerSavedData.get(source.getServer()).resolve(source.getServer(), name).controller();
            // "status" has no case, so it only reports.
            switch (action) {
                case "start" -> controller.start();
                case "retry" -> controller.retry();
                case "cancel", "stop" -> controller.stop();
                case "return" -> controller.forceReturn();
            }
            String trainId = controller.getSelectedTrainId() == null ? "none" : controller.getSelectedTrainId().toString();
            String result = name + ": " + controller.getStatus() + " | " + controller.getControlMode()
                    + " | enabled=" + controller.isEnabled() + " | train=" + trainId
                    + (controller.getLastError().isEmpty() ? "" : " | " + controller.getLastError());
            // Only actions that change state are broadcast to other operators; plain status
            // queries are not.
            source.sendSuccess(() -> Component.literal(result), !action.equals("status"));
            return 1;
        } catch (RuntimeException e) {
            throw error(e.getMessage());
        }
    }

    private static CommandSyntaxException error(String message) {
        // Falls back to a generic text when an exception carries no message.
        return new SimpleCommandExceptionType(Component.literal(message == null ? "Controller command failed" : message)).create();
    }
}
