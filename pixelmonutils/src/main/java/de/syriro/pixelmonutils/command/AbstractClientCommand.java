package de.syriro.pixelmonutils.command;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import de.syriro.pixelmonutils.util.PUChatUtil;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.command.CommandSource;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

/**
 * A command that runs on the client: typed in chat, it never reaches the server.
 */
public abstract class AbstractClientCommand extends LiteralArgumentBuilder<CommandSource> {
    public static final CommandDispatcher<CommandSource> DISPATCHER = new CommandDispatcher<>();
    // Feedback of a client command goes to the player's chat.
    private static final CommandSource SOURCE = new CommandSource(PUChatUtil::chat);

    protected AbstractClientCommand(String name) {
        super(name);
    }

    /**
     * Runs a typed chat message whose first word names a client command. A message that does not
     * parse shows the error in chat.
     *
     * @return false when the message is not a client command and goes to the server
     */
    public static boolean execute(String message) {
        if (!message.startsWith("/")) return false;
        String input = message.substring(1);
        if (DISPATCHER.getRoot().getChild(input.split(" ")[0]) == null) return false;
        try {
            DISPATCHER.execute(input, SOURCE);
        } catch (CommandSyntaxException e) {
            PUChatUtil.chat(new StringTextComponent(e.getMessage()).func_240703_c_(Style.field_240709_b_.func_240712_a_(TextFormatting.RED)));
        }
        return true;
    }

    protected int success() {
        return Command.SINGLE_SUCCESS;
    }

    protected Optional<EntityPlayerSP> player() {
        return Optional.ofNullable(Minecraft.func_71410_x().field_71439_g);
    }

    /**
     * Sends the message to the server as the player typed it.
     */
    protected void chat(String message) {
        player().ifPresent(player -> player.func_71165_d(message));
    }
}
