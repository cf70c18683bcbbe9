/*
 * Wraps Pixelmon client battle state: isInBattle() reads the battle manager's ended flag, and
 * skip() acknowledges a battle screen's log.
 */
package de.syriro.pixelmonutils.util;

import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.client.gui.battles.GuiBattle;

public class BattleUtils {
    public static boolean isInBattle() {
        return !ClientProxy.battleManager.battleEnded;
    }

    public static void skip(GuiBattle parent) {
        parent.battleLog.acknowledge();
    }
}
