/*
 * While toggled on, passes a GuiBattle to BattleUtils.skip whenever its reflectively read
 * currentScreen is a WaitingScreen. Any other screen type, a null current screen or any other
 * battle screen is left alone. toggle flips the flag and adds or removes the status message.
 */
package de.syriro.pixelmonutils.features.autobattlelog;

import com.pixelmonmod.pixelmon.client.gui.battles.GuiBattle;
import com.pixelmonmod.pixelmon.client.gui.battles.battleScreens.BattleScreen;
import com.pixelmonmod.pixelmon.client.gui.battles.battleScreens.screens.WaitingScreen;
import com.pixelmonmod.pixelmon.util.helpers.ReflectionHelper;

import de.syriro.pixelmonutils.util.BattleUtils;
import de.syriro.pixelmonutils.util.RenderUtils;

import java.awt.Color;

import net.minecraft.client.gui.GuiScreen;

public class AutoBattleLog {
    private static boolean isActive = false;
    private static final String message = "Auto Loot Battle Log Acknowledge";
    private static final Color color = new Color(0, 157, 255);

    public static void toggle() {
        isActive = !isActive;
        if (isActive) {
            RenderUtils.addMessage(message, color);
        } else {
            RenderUtils.removeMessage(message);
        }
    }

    public static void handle(GuiScreen screen) {
        if (!isActive) return;
        if (!(screen instanceof GuiBattle)) return;
        GuiBattle battleGui = (GuiBattle) screen;
        BattleScreen currentScreen = (BattleScreen) ReflectionHelper.getPrivateValue(GuiBattle.class, battleGui, "currentScreen");
        if (currentScreen == null) return;
        // Only the waiting screen is skipped, so move choice and other battle screens stay with
        // the player.
        if (!(currentScreen instanceof WaitingScreen)) return;
        BattleUtils.skip(battleGui);
    }
}
