package net.minecraft.client.gui;

/**
 * Stand-in for the game's scaled screen size.
 */
public class ScaledResolution {
    private final int scaledWidth;

    public ScaledResolution(int scaledWidth) {
        this.scaledWidth = scaledWidth;
    }

    public int func_78326_a() {
        return scaledWidth;
    }
}
