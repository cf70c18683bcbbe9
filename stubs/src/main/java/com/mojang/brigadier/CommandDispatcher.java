package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for brigadier's dispatcher: a tree of commands that parses space separated input, word
 * by word, and runs the command where the input ends.
 */
public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandNode<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        int cursor = 0;
        while (cursor < input.length()) {
            if (node != root && input.charAt(cursor++) != ' ')
                throw new CommandSyntaxException("Expected whitespace", input, cursor - 1);
            String rest = input.substring(cursor);
            String word = rest.split(" ", -1)[0];
            CommandNode<S> literal = node.getChild(word);
            if (literal != null && literal.isLiteral()) {
                node = literal;
                cursor += word.length();
                continue;
            }
            CommandNode<S> argument = node.getArgumentChild();
            if (argument == null) throw new CommandSyntaxException("Unknown or incomplete command", input, cursor);
            arguments.put(argument.getName(), argument.parse(rest));
            node = argument;
            // In this stub any argument type consumes all remaining input and parsing ends there;
            // in brigadier each type reads only what it parses, and further words may follow.
            cursor = input.length();
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command", input, cursor);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
