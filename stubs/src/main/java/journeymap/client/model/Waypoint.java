package journeymap.client.model;

import net.minecraft.util.math.BlockPos;

/**
 * Stand-in for JourneyMap's stored waypoint, made from an API waypoint.
 */
public class Waypoint {
    private final String name;
    private final BlockPos position;

    public Waypoint(journeymap.client.api.display.Waypoint waypoint) {
        this.name = waypoint.getName();
        this.position = waypoint.getPosition();
    }

    public String getName() {
        return name;
    }

    public BlockPos getPosition() {
        return position;
    }
}
