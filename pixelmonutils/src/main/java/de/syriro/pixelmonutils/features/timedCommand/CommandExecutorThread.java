/*
 * Runs a background loop that, on each pass, sends every configured timed command as a chat
 * command of the client player and then sleeps for a random 30 to 59 seconds. The send itself is
 * handed to the main client thread. The loop ends once exit() clears the flag and the current
 * sleep has finished.
 */
package de.syriro.pixelmonutils.features.timedCommand;

import de.syriro.pixelmonutils.config.PixelmonUtilsConfig;

import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;

public class CommandExecutorThread extends Thread {
    private volatile boolean isActive = true;

    @Override
    public void run() {
        while (isActive) {
            try {
                for (String command : PixelmonUtilsConfig.timedCommands) {
                    // Entries without a leading slash get one, so "spawn" is sent as "/spawn".
                    if (!command.startsWith("/")) command = "/" + command;
                    // The lambda needs an effectively final copy because command is reassigned
                    // above.
                    String finalCommand = command;
                    Minecraft.func_71410_x().func_152344_a(() -> Minecraft.func_71410_x().field_71439_g.func_71165_d(finalCommand)); //Execute Command on Main Thread
                }

                TimeUnit.SECONDS.sleep(ThreadLocalRandom.current().nextInt(30, 60));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The loop checks the flag only at the top, so a sleeping thread keeps sleeping for up to 59
     * seconds before it stops.
     */
    public synchronized void exit() {
        isActive = false;
    }
}
