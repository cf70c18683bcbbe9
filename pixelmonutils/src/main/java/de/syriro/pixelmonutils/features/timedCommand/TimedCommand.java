/*
 * Switches timed commands on and off, showing a HUD message while they are active and starting or
 * stopping a CommandExecutorThread.
 */
package de.syriro.pixelmonutils.features.timedCommand;

import de.syriro.pixelmonutils.util.RenderUtils;

import java.awt.Color;

public class TimedCommand {
    private static boolean isActive = false;
    private static CommandExecutorThread commandExecutorThread = new CommandExecutorThread();
    private static final String message = "Timed Commands Active";
    private static final Color color = new Color(187, 181, 0);

    public static void toggle() {
        isActive = !isActive;

        if (isActive) {
            RenderUtils.addMessage(message, color);
            // A Thread cannot be started twice, so a new worker is created before start(). An
            // unstarted thread is also not alive, so this happens on every switch-on.
            if (!commandExecutorThread.getState().equals(Thread.State.NEW) || !commandExecutorThread.isAlive())
                commandExecutorThread = new CommandExecutorThread();
            commandExecutorThread.start();
        } else {
            RenderUtils.removeMessage(message);
            // The old worker stops only after its current sleep, so a quick toggle back on can
            // briefly leave two workers running.
            commandExecutorThread.exit();
        }
    }
}
