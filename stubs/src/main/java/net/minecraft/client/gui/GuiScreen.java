package net.minecraft.client.gui;

/**
 * Stand-in for the game's screen.
 */
public class GuiScreen {
    /**
     * Called when the screen is closed.
     */
    public void func_146281_b() {
    }
}
