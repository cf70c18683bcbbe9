/*
 * Controls the Zygarde finder. toggle() switches it on and off, and tick() starts a
 * CheckWorldThread while active. Once that worker publishes a found position, tick() adds a
 * JourneyMap waypoint for it, and getMessage() builds the HUD line for RenderUtils. The found
 * position lives in an AtomicReference shared with the worker, which writes it and calls reset()
 * when the block disappears. reset() removes the waypoint and rearms waypoint creation, so the
 * next found position gets a new waypoint.
 */
package de.syriro.pixelmonutils.features.zyrgardelocator;

import com.mojang.realmsclient.util.Pair;

import de.syriro.pixelmonutils.config.PixelmonUtilsConfig;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import journeymap.client.model.Waypoint;
import journeymap.client.waypoint.WaypointStore;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.BlockPos;

public class ZygardeFinderGui {
    public static final ArrayList<Block> zygardeBlocks = new ArrayList<>();

    /**
     * Shared with the worker thread. Empty means nothing has been found yet, and both threads
     * replace the whole Optional rather than changing it in place.
     */
    public static AtomicReference<Optional<BlockPos>> foundBlock = new AtomicReference<>(Optional.empty());
    private static Waypoint waypoint = null;
    /**
     * Cleared after the waypoint for the current position is added, so tick() adds one waypoint
     * per found position until reset() sets it again.
     */
    private static boolean addWaypoint = true;
    private static CheckWorldThread updateWorker = null;
    private static boolean isActive = false;

    private static final Color color = new Color(0, 148, 4);
    private static final Color nothingFoundColor = new Color(148, 0, 0);

    public static synchronized void tick() {
        if (!isActive) return;

        // The worker is created lazily, so after a switch-off or a disabled scan the next active
        // tick starts a new one.
        if (updateWorker == null) {
            updateWorker = new CheckWorldThread();
            updateWorker.start();
        }

        // With both scan options off, the worker is stopped and dropped. The next tick starts a
        // fresh one before reaching this check again.
        if (!PixelmonUtilsConfig.zygardeCellScan && !PixelmonUtilsConfig.zygardeCoreScan) {
            updateWorker.exit();
            updateWorker = null;
            return;
        }

        Optional<BlockPos> found = foundBlock.get();
        if (!found.isPresent()) return;
        // Skips work once the waypoint for this position exists, so only the first tick after a
        // find reaches the code below.
        if (!addWaypoint) return;


        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        BlockPos currentPos = found.get();

        // The waypoint is placed in the player's current dimension at the found position, using
        // the same color as the found message.
        waypoint = new Waypoint(new journeymap.client.api.display.Waypoint("pixelmonutils", "Zyrgarde", player.field_71093_bK, currentPos).setColor(color.getRGB()));
        WaypointStore.INSTANCE.add(waypoint);
        addWaypoint = false;
    }

    /**
     * Returns empty while the finder is inactive. Otherwise it returns a found or not-found line
     * naming the enabled block types. With both scans on and a find at 10, 64, -3, the line reads
     * "Found Cells or Cores found on 10, 64, -3".
     */
    public static Optional<Pair<String, Color>> getMessage() {
        if (!isActive) return Optional.empty();

        Optional<BlockPos> pos = foundBlock.get();

        if (pos.isPresent()) {
            String message = "Found ";
            if (PixelmonUtilsConfig.zygardeCellScan) message += "Cells";
            if (PixelmonUtilsConfig.zygardeCellScan && PixelmonUtilsConfig.zygardeCoreScan) message += " or ";
            if (PixelmonUtilsConfig.zygardeCoreScan) message += "Cores";
            message += " found on " + pos.get().func_177958_n() + ", " + pos.get().func_177956_o() + ", " + pos.get().func_177952_p();
            return Optional.of(Pair.of(message, color));
        }

        String message = "No ";
        if (PixelmonUtilsConfig.zygardeCellScan) message += "Cells";
        if (PixelmonUtilsConfig.zygardeCellScan && PixelmonUtilsConfig.zygardeCoreScan) message += " or ";
        if (PixelmonUtilsConfig.zygardeCoreScan) message += "Cores";
        message += " found. Please move to another location...";
        return Optional.of(Pair.of(message, nothingFoundColor));
    }

    public static void toggle() {
        // Turning on only sets the flag, and the next tick() starts the worker.
        isActive = !isActive;
        // Turning off stops the worker and clears the found position and the waypoint through
        // reset(). The next active tick starts a new worker.
        if (!isActive) {
            if (updateWorker != null) updateWorker.exit();
            updateWorker = null;
            reset();
        }
    }

    /**
     * Synchronized with tick() because the worker thread calls it too. Clearing foundBlock sends
     * the worker back to full scans on its next pass, and addWaypoint lets tick() add a waypoint
     * for the next find.
     */
    public static synchronized void reset() {
        if (waypoint != null) WaypointStore.INSTANCE.remove(waypoint);
        foundBlock.set(Optional.empty());
        addWaypoint = true;
    }
}
