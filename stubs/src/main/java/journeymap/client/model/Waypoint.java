package journeymap.client.model;

import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for JourneyMap's stored waypoint, made from an API waypoint.
 */
public class Waypoint {
    private final BlockPos position;

    public Waypoint(journeymap.client.api.display.Waypoint waypoint) {
        this.position = waypoint.getPosition();
    }

    public BlockPos getPosition() {
        return position;
    }
}
