package journeymap.client.api.display;

import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for JourneyMap's API waypoint: a coloured position in a dimension.
 */
public class Waypoint {
    private final BlockPos position;
    private int color;

    public Waypoint(String modId, String name, int dimension, BlockPos position) {
        this.position = position;
    }

    public Waypoint setColor(int color) {
        this.color = color;
        return this;
    }

    public BlockPos getPosition() {
        return position;
    }
}
