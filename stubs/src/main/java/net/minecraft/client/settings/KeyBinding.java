package net.minecraft.client.settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's key binding: a key code, presses waiting to be handled, and whether the
 * key is held down.
 */
public class KeyBinding {
    private static final List<KeyBinding> bindings = new CopyOnWriteArrayList<>();
    private final String description, category;
    private int keyCode;
    private int pressTime = 0;
    private boolean pressed = false;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        bindings.add(this);
    }

    /**
     * The key with this code was pressed once.
     */
    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : bindings) if (binding.keyCode == keyCode) binding.pressTime++;
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding binding : bindings) if (binding.keyCode == keyCode) binding.pressed = pressed;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public int func_151463_i() {
        return keyCode;
    }

    public void func_151462_b(int keyCode) {
        this.keyCode = keyCode;
    }

    public String func_151464_g() {
        return description;
    }

    public String func_151466_e() {
        return category;
    }
}
