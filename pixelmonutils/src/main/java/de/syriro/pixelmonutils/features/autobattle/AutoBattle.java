/*
 * Picks a battle move on the client while the shared isActive flag is on. The screen-level handle
 * reads the private currentScreen of a GuiBattle by reflection, then sends a ChooseAttack screen
 * to move selection and a WaitingScreen to BattleUtils.skip. Move selection skips listed enemy
 * species, keeps moves with PP left, prefers the configured moveId and clicks that button's
 * centre.
 */
package de.syriro.pixelmonutils.features.autobattle;

import com.pixelmonmod.pixelmon.client.gui.battles.ClientBattleManager;
import com.pixelmonmod.pixelmon.client.gui.battles.GuiBattle;
import com.pixelmonmod.pixelmon.client.gui.battles.battleScreens.BattleScreen;
import com.pixelmonmod.pixelmon.client.gui.battles.battleScreens.ChooseAttack;
import com.pixelmonmod.pixelmon.client.gui.battles.battleScreens.screens.WaitingScreen;
import com.pixelmonmod.pixelmon.util.helpers.ReflectionHelper;

import de.syriro.pixelmonutils.config.PixelmonUtilsConfig;
import de.syriro.pixelmonutils.util.BattleUtils;
import de.syriro.pixelmonutils.util.RenderUtils;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiScreen;

public class AutoBattle {
    /**
     * Read by handle(GuiScreen) and handle(ChooseAttack); handle(GuiBattle) does not check it, so
     * its callers must.
     */
    private static boolean isActive = false;
    private static final String message = "Auto Fight Active";
    private static final Color color = new Color(129, 74, 0, 197);

    public static void toggle() {
        isActive = !isActive;
        if (isActive) {
            RenderUtils.addMessage(message, color);
        } else {
            RenderUtils.removeMessage(message);
        }
    }

    /**
     * Expects chooseAttack to be the current ChooseAttack screen. The exception list is checked
     * first, so a listed enemy species leaves the move choice to the player.
     */
    public static void handle(ChooseAttack chooseAttack) {
        if (!isActive) return;
        // The length check avoids the reflective enemy lookup when no exceptions are configured; a
        // true result returns before any click.
        if (PixelmonUtilsConfig.autoBattleExceptions.length > 0) if (checkEnemy(chooseAttack)) return;
        List<ChooseAttack.MoveButton> moveButtons = chooseAttack.buttons.stream() // get button stream
                .filter(guiButton -> guiButton instanceof ChooseAttack.MoveButton) // filter move buttons
                .map(guiButton -> (ChooseAttack.MoveButton) guiButton) // cast to move buttons
                .filter(moveButton -> moveButton.getAttack().pp > 0) // only get moves with pp > 0 left
                .collect(Collectors.toList()); //collect all move buttons
        // Example: with moveId 2 and buttons 0, 1 and 2, button 2 is chosen; if its move has 0 PP
        // it was filtered out above and button 0 is used.
        Optional<ChooseAttack.MoveButton> moveButton = moveButtons.stream().filter(move -> move.field_146127_k == PixelmonUtilsConfig.moveId).findFirst(); //get the preferred move
        // When every move is out of PP the list is empty and nothing is clicked.
        if (!moveButtons.isEmpty()) {
            ChooseAttack.MoveButton move = moveButton.orElseGet(() -> moveButtons.get(0));
            // The click lands at the button centre: field_146128_h 100 and field_146120_f 150 give
            // x 175, and y is derived the same way.
            chooseAttack.click(0, 0, move.field_146128_h + move.field_146120_f / 2, move.field_146129_i + move.field_146121_g / 2);
        }
    }

    /**
     * Compares only the first displayed enemy's national Pokedex number; an empty enemy array or
     * any exception gives false, so auto battle goes ahead.
     */
    private static boolean checkEnemy(ChooseAttack chooseAttack) {
        try {
            GuiBattle parent = (GuiBattle) ReflectionHelper.getPrivateValue(BattleScreen.class, chooseAttack, "parent");
            ClientBattleManager battleManager = parent.bm;
            if (battleManager.displayedEnemyPokemon.length <= 0) return false;
            int species = battleManager.displayedEnemyPokemon[0].species.getNationalPokedexInteger();
            return Arrays.stream(PixelmonUtilsConfig.autoBattleExceptions).anyMatch(value -> value == species);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void handle(GuiBattle battleGui) {
        BattleUtils.skip(battleGui);
    }

    public static void handle(GuiScreen screen) {
        if (!isActive) return;
        if (!(screen instanceof GuiBattle)) return;
        GuiBattle battleGui = (GuiBattle) screen;
        // The private field is read by name on every call, so a renamed field would make this
        // lookup fail.
        BattleScreen currentScreen = (BattleScreen) ReflectionHelper.getPrivateValue(GuiBattle.class, battleGui, "currentScreen");
        if (currentScreen == null) return;
        if (currentScreen instanceof ChooseAttack) {
            handle((ChooseAttack) currentScreen);
        } else if (currentScreen instanceof WaitingScreen) {
            handle(battleGui);
        }
    }
}
