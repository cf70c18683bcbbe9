/*
 * Draws the HUD text. Messages registered through addMessage() come first, then the optional lines
 * from LegiFinder, ZygardeFinderGui and AutoWalker, stacked downward from the top-left corner one
 * font height apart. The centered direction hint from MoveDirectionFinder is drawn last.
 */
package de.syriro.pixelmonutils.util;

import de.syriro.pixelmonutils.features.autowalker.AutoWalker;
import de.syriro.pixelmonutils.features.legifinder.LegiFinder;
import de.syriro.pixelmonutils.features.zyrgardelocator.ZygardeFinderGui;
import de.syriro.pixelmonutils.pathfinder.MoveDirectionFinder;

import java.awt.Color;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;

public class RenderUtils {
    /**
     * Keyed by message text, so adding the same text again only updates its color. A HashMap keeps
     * no fixed order, so registered lines may be drawn in any order.
     */
    private static final HashMap<String, Color> renderMessages = new HashMap<>();

    public static void removeMessage(String message) {
        if (renderMessages.remove(message) == null) {
            renderMessages.keySet().stream().filter(s -> s.equals(message)).findFirst().ifPresent(RenderUtils::removeMessage);
        }
    }

    public static void addMessage(String message, Color textColor) {
        renderMessages.put(message, textColor);
    }

    public static void render(ScaledResolution resolution) {
        FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
        int x = 2;
        // An AtomicInteger holds y because the lambdas below cannot reassign a local. Each drawn
        // line adds the font height, so with a height of 9 the lines sit at 2, 11 and 20.
        AtomicInteger y = new AtomicInteger(2);

        renderMessages.forEach((key, value) -> {
            fontRenderer.func_78276_b(key, x, y.get(), value.getRGB());
            y.addAndGet(fontRenderer.field_78288_b);
        });

        // Each optional line is drawn only when its source returns a value, so an empty source
        // leaves no gap in the stack.
        LegiFinder.getMessage().ifPresent(stringColorPair -> {
            fontRenderer.func_78276_b(stringColorPair.first(), x, y.get(), stringColorPair.second().getRGB());
            y.addAndGet(fontRenderer.field_78288_b);
        });

        ZygardeFinderGui.getMessage().ifPresent(stringColorPair -> {
            fontRenderer.func_78276_b(stringColorPair.first(), x, y.get(), stringColorPair.second().getRGB());
            y.addAndGet(fontRenderer.field_78288_b);
        });

        AutoWalker.getMessage().ifPresent(stringColorPair -> {
            fontRenderer.func_78276_b(stringColorPair.first(), x, y.get(), stringColorPair.second().getRGB());
            y.addAndGet(fontRenderer.field_78288_b);
        });

        // The direction hint does not use y and draws at its own fixed position near the top
        // center.
        MoveDirectionFinder.render(resolution);
    }
}
