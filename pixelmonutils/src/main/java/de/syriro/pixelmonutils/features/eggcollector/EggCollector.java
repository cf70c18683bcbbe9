/*
 * Collects eggs from ranch blocks near the player. Turning it on starts a background scanner that
 * puts a ranch block position into ranchBlockWithEgg. tick, called from elsewhere, sends a
 * collect-egg packet to the server for that position and empties the slot. The atomic reference is
 * the only handoff between the two threads, and the scanner fills it only while it is empty, so
 * each tick handles at most one position.
 */
package de.syriro.pixelmonutils.features.eggcollector;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.comm.packetHandlers.ranch.EnumRanchServerPacketMode;
import com.pixelmonmod.pixelmon.comm.packetHandlers.ranch.RanchBlockServerPacket;

import de.syriro.pixelmonutils.util.RenderUtils;

import java.awt.Color;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.util.math.BlockPos;

public class EggCollector {

    private static boolean isActive = false;
    private static WorldScannerThread worldScannerThread = new WorldScannerThread();
    private static final String message = "Auto Egg Collector";
    private static final Color color = new Color(255, 224, 196);

    public static AtomicReference<Optional<BlockPos>> ranchBlockWithEgg = new AtomicReference<>(Optional.empty());

    public static void toggle() {
        isActive = !isActive;
        if (isActive) {
            RenderUtils.addMessage(message, color);
            // A Thread can be started only once, so a fresh scanner is made here before start is
            // called.
            if (!worldScannerThread.getState().equals(Thread.State.NEW) || !worldScannerThread.isAlive()) {
                worldScannerThread = new WorldScannerThread();
            }

            worldScannerThread.start();
        } else {
            RenderUtils.removeMessage(message);
            worldScannerThread.exit();
            // tick does not check isActive, so emptying the slot here is what keeps a pending
            // position from being sent after turning off.
            ranchBlockWithEgg.set(Optional.empty());
        }
    }

    public static void tick() {
        ranchBlockWithEgg.get().ifPresent(pos -> {
            // The slot is emptied after sending so the scanner can publish the next ranch block.
            Pixelmon.network.sendToServer(new RanchBlockServerPacket(pos, EnumRanchServerPacketMode.CollectEgg));
            ranchBlockWithEgg.set(Optional.empty());
        });
    }
}
