package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for brigadier's tree node: a literal word, or a named argument when it has a type.
 */
public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Command<S> command;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public CommandNode(String name, ArgumentType<?> type, Command<S> command) {
        this.name = name;
        this.type = type;
        this.command = command;
    }

    public String getName() {
        return name;
    }

    public Command<S> getCommand() {
        return command;
    }

    public boolean isLiteral() {
        return type == null;
    }

    public void addChild(CommandNode<S> child) {
        // A child with an existing name replaces the old one here, while brigadier merges their
        // children and command.
        children.put(child.name, child);
    }

    public CommandNode<S> getChild(String name) {
        return children.get(name);
    }

    public CommandNode<S> getArgumentChild() {
        return children.values().stream().filter(child -> !child.isLiteral()).findFirst().orElse(null);
    }

    public Object parse(String rest) {
        return type.parse(rest);
    }
}
