/*
 * Toggles a background CheckRanchesThread that fills and refreshes watchingBlocks, a concurrent
 * map from owned ranch positions to whether each holds an egg.
 */
package de.syriro.pixelmonutils.features.autobreeder;

import de.syriro.pixelmonutils.util.RenderUtils;

import java.awt.Color;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.util.math.BlockPos;

public class AutoBreeder {
    public static boolean isActive = false;
    /**
     * Written by the background thread while other threads may read it, hence the concurrent map.
     */
    public static ConcurrentHashMap<BlockPos, Boolean> watchingBlocks = new ConcurrentHashMap<>();
    private static CheckRanchesThread checkRanchesThread = null;
    private static final String message = "Auto Breeder Active";
    private static final Color color = new Color(225, 225, 225);

    public static void toggle() {
        isActive = !isActive;
        if (isActive) {
            // A NEW thread is not alive, so this condition holds in every case and each activation
            // builds a fresh thread; Thread.start works only once per object.
            if (checkRanchesThread == null || !checkRanchesThread.getState().equals(Thread.State.NEW) || !checkRanchesThread.isAlive())
                checkRanchesThread = new CheckRanchesThread();
            checkRanchesThread.start();
            RenderUtils.addMessage(message, color);
        } else {
            // Only clears the loop flag; the thread ends after finishing its current pass.
            checkRanchesThread.exit();
            RenderUtils.removeMessage(message);
        }
    }
}
