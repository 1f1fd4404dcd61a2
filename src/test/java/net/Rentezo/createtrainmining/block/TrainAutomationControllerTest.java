/*
 * Two JUnit tests run the mod against the stub game classes. The first sends the typed lines of
 * the README's fenced session to Main through System.in and checks the captured stdout against the
 * reply lines. It then checks permission gating on a second dispatcher. The second saves a named
 * controller and its name table, restores both into a placed controller and a new table, and
 * checks what resolve and stations return.
 */
package net.Rentezo.createtrainmining.block;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.Rentezo.createtrainmining.CreateTrainMining;
import net.Rentezo.createtrainmining.core.NamedControllerSavedData;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.junit.Test;

public class TrainAutomationControllerTest {
    // The README's session: the lines after "> " are typed into the stand-in server, the others are its replies.
    @Test
    public void readmeSessionAndPermission() throws Exception {
        // Takes the text between the first two bare ``` lines, so the session must stay the
        // README's first such block.
        String session = Files.readString(Path.of("README.md")).split("```\n")[1];
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Drops each line that does not start with "> ", along with its newline, and strips "> "
        // from the rest. For example, lines "> /a" and "ok" become just "/a".
        System.setIn(new ByteArrayInputStream(session.replaceAll("(?m)^(?!> ).*\n|^> ", "").getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        Main.main(new String[0]);
        System.setOut(console);
        assertEquals(session.replaceAll("(?m)^> .*\n", ""), out.toString(UTF_8));
        // A source below level 2 does not reach the command that the mod registers.
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        // This second post relies on the listener that Main added earlier in this same test,
        // because the bus is static.
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        // The stub dispatcher skips any child whose requirement rejects the source. Parsing then
        // ends with no node, so execute throws before any command runs.
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("trainautomation list", new CommandSourceStack(null, 1, null)));
    }

    // A restart: the block entity and the name table, with three more entries, are loaded into a new controller and table.
    @Test
    public void namesSurviveARestart() {
        MinecraftServer server = new MinecraftServer();
        BlockPos pos = BlockPos.of(0);
        TrainAutomationControllerBlockEntity controller = new TrainAutomationControllerBlockEntity(pos, null);
        NamedControllerSavedData.get(server).name("Pit", server.overworld(), controller);
        CompoundTag tag = new CompoundTag(), table = NamedControllerSavedData.get(server).save(new CompoundTag(), null);
        controller.saveAdditional(tag, null);
        // Placing the block makes the stub level create a second entity with its own new random
        // id.
        server.overworld().setBlockAndUpdate(pos, CreateTrainMining.CONTROLLER_BLOCK.get().defaultBlockState());
        TrainAutomationControllerBlockEntity loaded = (TrainAutomationControllerBlockEntity) server.overworld().getBlockEntity(pos);
        loaded.loadAdditional(tag, null);
        ListTag stations = table.getList("Stations", Tag.TAG_COMPOUND);
        // Each copy of the Pit entry is moved to the_nether. Nether keeps its Controller, NoId
        // loses it, and the last name is a single space.
        for (String name : new String[] {"Nether", "NoId", " "}) {
            CompoundTag entry = (CompoundTag) ((CompoundTag) stations.get(0)).clone();
            entry.putString("Name", name);
            entry.putString("Dimension", "the_nether");
            entry.remove(name.equals("NoId") ? "Controller" : "");
            stations.add(entry);
        }
        NamedControllerSavedData names = NamedControllerSavedData.load(table, null);
        assertSame(loaded, names.resolve(server, "Pit"));
        assertEquals("The controller's dimension is unavailable", assertThrows(IllegalStateException.class, () -> names.resolve(server, "Nether")).getMessage());
        // The test expects load to keep Nether despite its unreachable dimension but drop the NoId
        // and blank-name entries.
        assertEquals("[Nether, Pit]", names.stations().keySet().toString());
    }
}
