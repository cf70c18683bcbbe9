package net.minecraft.command;

import java.util.function.Consumer;

import net.minecraft.util.text.ITextComponent;

/**
 * Stand-in for the game's command source: feedback goes to whoever ran the command.
 */
public class CommandSource {
    private final Consumer<ITextComponent> feedback;

    public CommandSource(Consumer<ITextComponent> feedback) {
        this.feedback = feedback;
    }

    public void func_197030_a(ITextComponent message, boolean allowLogging) {
        feedback.accept(message);
    }
}
