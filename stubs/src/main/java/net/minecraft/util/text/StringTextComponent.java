package net.minecraft.util.text;

/**
 * Stand-in for the game's plain chat text with a style.
 */
public class StringTextComponent implements ITextComponent {
    private final String text;
    private Style style = Style.field_240709_b_;

    public StringTextComponent(String text) {
        this.text = text;
    }

    @Override
    public String getString() {
        // Only this text; the game's getString also appends siblings.
        return text;
    }

    @Override
    public Style func_150256_b() {
        return style;
    }

    public StringTextComponent func_240703_c_(Style style) {
        this.style = style;
        return this;
    }
}
