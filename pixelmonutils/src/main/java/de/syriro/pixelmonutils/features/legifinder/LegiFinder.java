/*
 * Shows the legendary found by LegendaryScannerThread. toggle starts or stops the scanner. tick
 * places one JourneyMap waypoint for each found result, and getMessage builds the status line.
 * addWaypoint gates tick: tick adds a waypoint only while it is true, then sets it false.
 * resetWaypoint, called by the scanner on a change and by toggle when turning off, removes the
 * last waypoint and sets it true again. Both methods are synchronized on the class, so the
 * scanner's reset and the tick's add do not interleave.
 */
package de.syriro.pixelmonutils.features.legifinder;

import com.mojang.realmsclient.util.Pair;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import java.awt.Color;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import journeymap.client.model.Waypoint;
import journeymap.client.waypoint.WaypointStore;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.BlockPos;

public class LegiFinder {
    private static boolean isActive = false;
    public static final AtomicReference<Optional<EntityPixelmon>> foundLegendary = new AtomicReference<>(Optional.empty());
    private static LegendaryScannerThread legendaryScannerThread = new LegendaryScannerThread();
    /**
     * Last waypoint added by tick, kept so resetWaypoint can remove it from the store.
     */
    private static Waypoint waypoint = null;
    /**
     * Starts true, so the first legendary found gets a waypoint on the next active tick.
     */
    private static final AtomicBoolean addWaypoint = new AtomicBoolean(true);

    private static final String noLegiMessage = "Found no legendary nearby.";

    private static final Color noLegiColor = new Color(200, 0, 0);
    private static final Color legiColor = new Color(0, 255, 13);

    public static synchronized void tick() {
        if (!isActive) return;
        // Read once: the scanner may clear it at any moment.
        Optional<EntityPixelmon> legi = foundLegendary.get();
        if (!legi.isPresent()) return;
        if (!addWaypoint.get()) return;

        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        // Named after the species, in the player's current dimension, at the entity's position at
        // this moment. The waypoint does not follow the entity afterwards.
        waypoint = new Waypoint(new journeymap.client.api.display.Waypoint(
                "pixelmonutils", legi.get().getSpecies().name, player.field_71093_bK, legi.get().func_180425_c()
        ).setColor(new Color(141, 0, 152).getRGB())
        );

        WaypointStore.INSTANCE.add(LegiFinder.waypoint);
        LegiFinder.addWaypoint.set(false);
    }

    public static void toggle() {
        isActive = !isActive;
        if (isActive) {
            // A thread can only be started once, so renew it if it was already started
            if (!legendaryScannerThread.getState().equals(Thread.State.NEW)) {
                legendaryScannerThread = new LegendaryScannerThread();
            }
            legendaryScannerThread.start();
        } else {
            // foundLegendary is not cleared here, but tick and getMessage both return early while
            // inactive, so the stale value is not shown.
            resetWaypoint();
            legendaryScannerThread.shouldStop();
        }
    }

    public static synchronized void resetWaypoint() {
        if (waypoint != null) WaypointStore.INSTANCE.remove(LegiFinder.waypoint);
        LegiFinder.addWaypoint.set(true);
    }

    public static Optional<Pair<String, Color>> getMessage() {
        if (!isActive) return Optional.empty();

        Optional<EntityPixelmon> legi = LegiFinder.foundLegendary.get();
        // Builds text of the form "Found <species name> on position x, y, z" from the entity's
        // position when called.
        if (legi.isPresent()) {
            BlockPos pos = legi.get().func_180425_c();
            return Optional.of(Pair.of("Found " + legi.get().getSpecies().name + " on position " + pos.func_177958_n() + ", " + pos.func_177956_o() + ", " + pos.func_177952_p(), LegiFinder.legiColor));
        } else {
            return Optional.of(Pair.of(noLegiMessage, noLegiColor));
        }
    }
}
