/*
 * Draws a one-line status for the Zyrgarde search at the top of the screen and keeps a background
 * CheckWorldThread alive only while cells or cores are sought. foundBlock holds the current hit
 * and is shared with that thread. The first hit that draw sees becomes a JourneyMap waypoint.
 * reset clears the hit and allows the next hit to add a waypoint again.
 */
package de.syriro.pixelmonutils.features.zyrgardelocator;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import journeymap.client.model.Waypoint;
import journeymap.client.waypoint.WaypointStore;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.math.BlockPos;

public class ZyrgardeFinderGui {
    public static final ArrayList<Block> zyrgardeBlocks = new ArrayList<>();
    /**
     * Atomic so the scan thread and the render path can swap the hit without a lock; an empty
     * Optional means nothing is found.
     */
    public static AtomicReference<Optional<BlockPos>> foundBlock = new AtomicReference<>(Optional.empty());
    private static Waypoint waypoint = null;
    public static boolean seekCells = false;
    public static boolean seekCores = false;
    /**
     * Allows one waypoint per hit: draw clears it after adding a waypoint, and reset sets it
     * again.
     */
    private static boolean addWaypoint = true;
    private static CheckWorldThread updateWorker = null;

    public static synchronized void draw(ScaledResolution resolution) {
        // With neither search enabled, the worker is stopped and dropped, so a later enable starts
        // a fresh thread.
        if (!seekCells && !seekCores) {
            if (updateWorker != null) {
                updateWorker.exit();
                updateWorker = null;
            }
            return;
        }

        if (updateWorker == null) {
            updateWorker = new CheckWorldThread();
            updateWorker.start();
        }

        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;

        // Read once: the scan thread may reset it at any moment.
        Optional<BlockPos> found = foundBlock.get();
        if (!found.isPresent()) {
            // The label names only the enabled kinds; with both flags set it reads "No Cells or
            // Cores found...".
            String message = "No ";
            if (seekCells) message += "Cells";
            if (seekCells && seekCores) message += " or ";
            if (seekCores) message += "Cores";
            message += " found. Please move to another location...";
            // Using half of the width left over beside the text as x centers the line
            // horizontally.
            font.func_78276_b(message, (resolution.func_78326_a() - font.func_78256_a(message)) / 2, 2, Color.red.getRGB());
        } else {
            BlockPos currentPos = found.get();
            String message = "";
            if (seekCells) message += "Cells";
            if (seekCells && seekCores) message += " or ";
            if (seekCores) message += "Cores";
            message += " found on " + currentPos.func_177958_n() + ", " + currentPos.func_177956_o() + ", " + currentPos.func_177952_p();
            font.func_78276_b(message, (resolution.func_78326_a() - font.func_78256_a(message)) / 2, 2, Color.green.getRGB());

            // The waypoint is created once, at the hit position; later frames only redraw the
            // text.
            if (addWaypoint) {
                waypoint = new Waypoint(new journeymap.client.api.display.Waypoint("pixelmonutils", "Zyrgarde", player.field_71093_bK, currentPos).setColor(new Color(1, 203, 15).getRGB()));
                WaypointStore.INSTANCE.add(waypoint);
                addWaypoint = false;
            }
        }
    }

    /**
     * Synchronized with draw, so clearing the hit and re-arming the waypoint flag cannot
     * interleave with a frame.
     */
    public static synchronized void reset() {
        if (waypoint != null) WaypointStore.INSTANCE.remove(waypoint);
        foundBlock.set(Optional.empty());
        addWaypoint = true;
    }
}
