/*
 * Picks a compass direction from the player's block position toward a target, and each direction
 * carries a rotation value.
 */
package de.syriro.pixelmonutils.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.BlockPos;

public class MovementUtils {
    public static Direction getDirection(BlockPos target) {
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        BlockPos playerPos = player.func_180425_c();

        // x is settled before z, and height is ignored. A target 3 east and 10 north gives EAST
        // until the x values match, then NORTH, and NONE only when both match.
        if (playerPos.func_177958_n() < target.func_177958_n()) return Direction.EAST;
        else if (playerPos.func_177958_n() > target.func_177958_n()) return Direction.WEST;
        else if (playerPos.func_177952_p() < target.func_177952_p()) return Direction.SOUTH;
        else if (playerPos.func_177952_p() > target.func_177952_p()) return Direction.NORTH;
        return Direction.NONE;
    }

    public enum Direction {
        /**
         * NONE shares SOUTH's rotation of 0.
         */
        NORTH(180),
        EAST(-90),
        SOUTH(0),
        WEST(90),
        NONE(0);

        public final int rotation;

        Direction(int rotation) {
            this.rotation = rotation;
        }
    }
}
