/*
 * Keeps a list of target positions and draws a centered hint telling the player which direction to
 * move toward the current one. Before drawing, render() moves on to the next target once the
 * measured value from the player's block position to the current target is 2 or less, wrapping to
 * the first target after the last.
 */
package de.syriro.pixelmonutils.pathfinder;

import de.syriro.pixelmonutils.util.MovementUtils;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.math.BlockPos;

public class MoveDirectionFinder {
    private static final ArrayList<BlockPos> targets = new ArrayList<>();
    private static final Color color = new Color(103, 103, 103);
    /**
     * Index into targets. clearTargets() resets it to 0, so it never points past a cleared list.
     */
    private static int currentTarget = 0;

    public static void render(ScaledResolution resolution) {
        if (targets.isEmpty()) return;

        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

        // A reached target switches the hint to the next one within the same frame.
        if (targets.get(currentTarget).func_185332_f(player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p()) <= 2D) nextTarget();

        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        String message = "Please move " + MovementUtils.getDirection(targets.get(currentTarget));
        // Centers the text by halving the space left beside the message, 2 pixels from the top. A
        // 100-pixel message on a 400-wide screen starts at x 150.
        font.func_78276_b(message, (resolution.func_78326_a() - font.func_78256_a(message)) / 2, 2, color.getRGB());
    }

    public static void addTarget(BlockPos blockPos) {
        targets.add(blockPos);
    }

    public static void clearTargets() {
        targets.clear();
        currentTarget = 0;
    }

    public static void nextTarget() {
        // Wraps to 0 after the last target. With one target, or none, it stays at 0.
        if (currentTarget >= targets.size() - 1) currentTarget = 0;
        else currentTarget++;
    }
}
