package net.minecraft.client.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the game's font renderer: it records each drawn string, every glyph 6 pixels wide.
 */
public class FontRenderer {
    public final int field_78288_b = 9;
    public final List<Line> drawn = new CopyOnWriteArrayList<>();

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(new Line(text, x, y, color));
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        // The game gives each glyph its own width, narrower for letters such as i; here all take
        // 6.
        return text.length() * 6;
    }

    public static class Line {
        public final String text;
        public final int x, y, color;

        Line(String text, int x, int y, int color) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.color = color;
        }
    }
}
