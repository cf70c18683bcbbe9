/*
 * Automates Pixelmon fishing through two entry points that share the static player field. tick,
 * outside battle, right-clicks when a Pixelmon rod is held and the hook state is positive.
 * checkTrigger, scheduled every five seconds by CheckTriggerThread, right-clicks once
 * battleManager reports the battle ended and either no hook exists or its state is negative.
 * toggle starts or stops that thread.
 */
package de.syriro.pixelmonutils.features.autofisher;

import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.client.gui.battles.ClientBattleManager;
import com.pixelmonmod.pixelmon.config.PixelmonItems;
import com.pixelmonmod.pixelmon.entities.projectiles.EntityHook;

import de.syriro.pixelmonutils.util.BattleUtils;
import de.syriro.pixelmonutils.util.RenderUtils;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class AutoFisher {
    /**
     * Set only in tick; checkTrigger dereferences it, so it relies on tick having stored a player
     * first.
     */
    private static EntityPlayerSP player = null;
    private static boolean isActive = false;
    /**
     * Captured once when the class loads, so later reads see whatever object ClientProxy held
     * then.
     */
    private static final ClientBattleManager battleManager = ClientProxy.battleManager;
    private static CheckTriggerThread checkTriggerThread = new CheckTriggerThread();
    private static final String message = "Auto Fish catching is Active";
    private static final Color color = new Color(1, 141, 208);

    public static void toggle() {
        isActive = !isActive;
        if (isActive) {
            // A thread that was never started is not alive, so this condition always holds and
            // each activation starts a new thread.
            if (!checkTriggerThread.getState().equals(Thread.State.NEW) || !checkTriggerThread.isAlive()) {
                checkTriggerThread = new CheckTriggerThread();
            }
            checkTriggerThread.start();
            RenderUtils.addMessage(message, color);
        } else {
            checkTriggerThread.exit();
            RenderUtils.removeMessage(message);
        }
    }

    public static void checkTrigger() {
        if (!isActive) return;
        if (!battleManager.battleEnded) return;
        // With no fishing entity this right-clicks at once, without checking the held item.
        if (player.field_71104_cf == null) {
            rightClick();
            return;
        }
        if (!(player.field_71104_cf instanceof EntityHook)) return;
        EntityHook fishHook = (EntityHook) player.field_71104_cf;
        int state = fishHook.func_184212_Q().func_187225_a(EntityHook.DATA_HOOK_STATE);
        // Only a negative state gets through; zero or positive returns without clicking.
        if (state >= 0) return;
        rightClick();
    }

    private static boolean isFishingRod(ItemStack itemStack) {
        Item item = itemStack.func_77973_b();
        if (item.equals(PixelmonItems.oldRod)) return true;
        if (item.equals(PixelmonItems.goodRod)) return true;
        if (item.equals(PixelmonItems.superRod)) return true;
        return item.equals(PixelmonItems.oasFishingRod);
    }

    private static void rightClick() {
        try {
            // Looked up by name and invoked on the Minecraft instance on every call; reflective
            // failures are printed and the click is skipped.
            Method rightClickMethod = ObfuscationReflectionHelper.findMethod(Minecraft.class, "func_147121_ag", void.class);
            rightClickMethod.invoke(Minecraft.func_71410_x());
        } catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static void tick() {
        if (!isActive) return;
        if (BattleUtils.isInBattle()) return;
        // Read on every active tick, as a respawn or a dimension change replaces the player.
        player = Minecraft.func_71410_x().field_71439_g;
        // Checks the main-hand stack against the four rods in isFishingRod.
        if (!isFishingRod(player.func_184614_ca())) return;
        if (player.field_71104_cf == null) return;
        if (!(player.field_71104_cf instanceof EntityHook)) return;
        EntityHook fishHook = (EntityHook) player.field_71104_cf;
        int state = fishHook.func_184212_Q().func_187225_a(EntityHook.DATA_HOOK_STATE);
        // Example: a state of 1 right-clicks; 0 or a negative value does nothing here, negatives
        // being left to checkTrigger.
        if (state > 0) {
            rightClick();
        }
    }
}
