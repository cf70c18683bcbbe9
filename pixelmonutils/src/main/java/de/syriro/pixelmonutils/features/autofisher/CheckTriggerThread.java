/*
 * Loops until exit clears the volatile flag, each round scheduling AutoFisher.checkTrigger on the
 * Minecraft client thread and sleeping five seconds. An interrupt only restores the interrupt flag
 * and keeps looping.
 */
package de.syriro.pixelmonutils.features.autofisher;

import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;

public class CheckTriggerThread extends Thread {
    private volatile boolean isActive = true;

    @Override
    public void run() {
        while (isActive) {
            try {
                Minecraft.func_71410_x().func_152344_a(AutoFisher::checkTrigger);
                TimeUnit.SECONDS.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public synchronized void exit() {
        isActive = false;
    }
}
