/*
 * Creates the controller block and its block-entity type in two deferred registers under the
 * createtrainmining namespace, and connects command registration to the game event bus. The type's
 * factory calls CONTROLLER_BLOCK.get(), so the block must exist before the type is built. The
 * loader passes the mod bus to the constructor, which attaches both registers to it.
 */
package net.Rentezo.createtrainmining;

import java.util.Set;
import java.util.function.Supplier;

import net.Rentezo.createtrainmining.block.TrainAutomationControllerBlock;
import net.Rentezo.createtrainmining.block.TrainAutomationControllerBlockEntity;
import net.Rentezo.createtrainmining.command.ControllerCommands;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("createtrainmining")
public final class CreateTrainMining {
    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "createtrainmining");
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE,
            "createtrainmining");
    public static final Supplier<Block> CONTROLLER_BLOCK = BLOCKS.register("train_automation_controller",
            () -> new TrainAutomationControllerBlock(Block.Properties.of()));
    public static final Supplier<BlockEntityType<TrainAutomationControllerBlockEntity>> CONTROLLER_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register(
            "train_automation_controller", () -> new BlockEntityType<>(TrainAutomationControllerBlockEntity::new, Set.of(CONTROLLER_BLOCK.get()), null));

    public CreateTrainMining(IEventBus modBus) {
        BLOCKS.register(modBus);
        BLOCK_ENTITY_TYPES.register(modBus);
        // RegisterCommandsEvent is posted on the game bus rather than the mod bus, so the command
        // listener goes on NeoForge.EVENT_BUS. It adds the mod's commands each time that event is
        // posted.
        NeoForge.EVENT_BUS.addListener(ControllerCommands::register);
    }
}
