/*
 * Steers the client player through a looping list of block positions. Each tick, while active and
 * with at least one target, it moves to the next target once the player is close enough, then
 * turns the player toward the current target's compass direction. All state is static and shared
 * by tick, getMessage and the target methods. After the last target the route starts again at the
 * first, until it is cleared or toggled off.
 */
package de.syriro.pixelmonutils.features.autowalker;

import com.mojang.realmsclient.util.Pair;

import de.syriro.pixelmonutils.util.ClientPlayerUtils;
import de.syriro.pixelmonutils.util.MovementUtils;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.BlockPos;

public class AutoWalker {
    /**
     * Targets in the order added. addTarget appends without moving currentTarget, so a new target
     * is reached only after the route gets to it.
     */
    private static final ArrayList<BlockPos> targets = new ArrayList<>();
    private static final Color color = new Color(255, 10, 188);
    /**
     * Index into targets. nextTarget keeps it in range and clearTargets sets it back to 0.
     */
    private static int currentTarget = 0;
    private static boolean isActive = false;

    public static void tick() {
        if (!isActive) return;
        if (targets.isEmpty()) return;
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

        // A distance of 2 or less against the player's block coordinates counts as reached, and
        // the next target is then used in the same tick.
        if (targets.get(currentTarget).func_185332_f(player.func_180425_c().func_177958_n(), player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p()) <= 2) {
            nextTarget();
        }

        // Each of the four named directions turns the player. Any other value skips to the next
        // target without turning this tick.
        MovementUtils.Direction direction = MovementUtils.getDirection(targets.get(currentTarget));
        switch (direction) {
            case NORTH:
                ClientPlayerUtils.turnAround(MovementUtils.Direction.NORTH.rotation);
                break;
            case SOUTH:
                ClientPlayerUtils.turnAround(MovementUtils.Direction.SOUTH.rotation);
                break;
            case WEST:
                ClientPlayerUtils.turnAround(MovementUtils.Direction.WEST.rotation);
                break;
            case EAST:
                ClientPlayerUtils.turnAround(MovementUtils.Direction.EAST.rotation);
                break;
            default:
                nextTarget();
                break;
        }
    }

    public static Optional<Pair<String, Color>> getMessage() {
        if (!isActive) return Optional.empty();
        if (targets.isEmpty()) return Optional.empty();

        // The direction is worked out again here rather than taken from tick, so the shown text
        // reflects the player's position at the time of this call.
        return Optional.of(Pair.of("Auto Walk Active. Moving: " + MovementUtils.getDirection(targets.get(currentTarget)), AutoWalker.color));
    }

    public static void addTarget(BlockPos blockPos) {
        targets.add(blockPos);
    }

    public static void clearTargets() {
        targets.clear();
        currentTarget = 0;
    }

    public static void nextTarget() {
        // Wraps to the first target. With 3 targets, index 2 goes to 0. With one target it stays
        // 0, and with none, size minus 1 is -1, so the index is still set to 0.
        if (currentTarget >= targets.size() - 1) {
            currentTarget = 0;
        } else {
            currentTarget++;
        }
    }

    public static void toggleActive() {
        isActive = !isActive;
    }
}
