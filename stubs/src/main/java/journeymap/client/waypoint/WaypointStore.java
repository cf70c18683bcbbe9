package journeymap.client.waypoint;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import journeymap.client.model.Waypoint;

/**
 * Stand-in for JourneyMap's waypoint store: the waypoints added and not removed. Scanner threads
 * and the client thread use it at once.
 */
public enum WaypointStore {
    INSTANCE;

    private final List<Waypoint> waypoints = new CopyOnWriteArrayList<>();

    public void add(Waypoint waypoint) {
        waypoints.add(waypoint);
    }

    public void remove(Waypoint waypoint) {
        waypoints.remove(waypoint);
    }

    public Collection<Waypoint> getAll() {
        return waypoints;
    }
}
