package net.minecraft.client.gui;

/**
 * Stand-in for the game's button: id, position and size.
 */
public class GuiButton {
    public final int field_146127_k, field_146128_h, field_146129_i, field_146120_f, field_146121_g;

    public GuiButton(int id, int x, int y, int width, int height) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
    }
}
