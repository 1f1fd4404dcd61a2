package net.Rentezo.createtrainmining;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.Main;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.junit.Test;

public class JobsTest {
    // The README's session: the lines after "> " are typed into the stand-in server, the others are its replies.
    @Test
    public void readmeSessionAndPermission() throws Exception {
        String session = Files.readString(Path.of("README.md")).split("```\n")[1];
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(session.replaceAll("(?m)^(?!> ).*\n|^> ", "").getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        Main.main(new String[0]);
        System.setOut(console);
        assertEquals(session.replaceAll("(?m)^> .*\n", ""), out.toString(UTF_8));
        // A source below level 2 does not reach the command that the mod registers.
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("trainautomation list", new CommandSourceStack(null, 1, null)));
    }
}
