package net.minecraft.util.text;

/**
 * Stand-in for the game's text style: its colour only.
 */
public class Style {
    public static final Style field_240709_b_ = new Style(null);
    private final TextFormatting color;

    private Style(TextFormatting color) {
        this.color = color;
    }

    public Style func_240712_a_(TextFormatting formatting) {
        return new Style(formatting);
    }

    public TextFormatting getColor() {
        return color;
    }
}
