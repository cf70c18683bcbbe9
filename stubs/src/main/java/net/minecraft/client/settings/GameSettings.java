package net.minecraft.client.settings;

/**
 * Stand-in for the game's settings: the attack and movement keys on their default codes, and the
 * key bindings that mods register.
 */
public class GameSettings {
    public final KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
    public final KeyBinding field_74351_w = new KeyBinding("key.forward", 17, "key.categories.movement");
    public final KeyBinding field_74370_x = new KeyBinding("key.left", 30, "key.categories.movement");
    public final KeyBinding field_74368_y = new KeyBinding("key.back", 31, "key.categories.movement");
    public final KeyBinding field_74366_z = new KeyBinding("key.right", 32, "key.categories.movement");
    public KeyBinding[] field_74324_K = new KeyBinding[0];
}
