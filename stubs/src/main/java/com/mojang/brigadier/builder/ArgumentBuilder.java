/*
 * Unlike brigadier's builder, keeps no requirement, redirect or fork: only children and command.
 */
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for brigadier's node builder: children and the command of one node.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<CommandNode<S>> arguments = new ArrayList<>();
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument.build());
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    protected abstract T getThis();

    protected abstract CommandNode<S> createNode(Command<S> command);

    public CommandNode<S> build() {
        CommandNode<S> node = createNode(command);
        arguments.forEach(node::addChild);
        return node;
    }
}
