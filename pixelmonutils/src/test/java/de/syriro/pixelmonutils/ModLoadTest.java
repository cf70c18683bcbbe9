/*
 * Checks what starting the mod produces and how its overlay lines are ordered. The first test
 * covers config values taken from the arguments to Game.start, defaults written back to the config
 * file, key bindings, the autoRepair command and the Zygarde block list. The second test switches
 * several features on and expects one overlay line per feature in a fixed order. Game.start runs
 * once for the class, so toggles and config fields set in one test carry into the next.
 */
package de.syriro.pixelmonutils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.config.PixelmonBlocks;

import de.syriro.pixelmonutils.command.AbstractClientCommand;
import de.syriro.pixelmonutils.config.PixelmonUtilsConfig;
import de.syriro.pixelmonutils.features.zyrgardelocator.ZygardeFinderGui;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.client.settings.KeyBinding;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @BeforeAll
    static void start() throws Exception {
        // Each argument is a key=value line, and the first test expects moveId and timedCommands
        // to come from these, so the strings and those assertions must change together.
        Game.start("moveId=2", "timedCommands=spawn");
    }

    @Test
    void loadsConfigKeysCommandAndZygardeBlocks() throws Exception {
        assertEquals(2, PixelmonUtilsConfig.moveId);
        assertArrayEquals(new String[]{"spawn"}, PixelmonUtilsConfig.timedCommands);
        // Values the file lacked are written with their defaults.
        assertTrue(Files.readAllLines(Game.configFile.toPath()).contains("zygardeCellScan=false"));
        assertNotNull(PixelmonUtils.getConfig());

        // The test expects 15 bindings in this array, with only three distinct func_151466_e
        // values among them.
        KeyBinding[] keys = Game.mc.field_71474_y.field_74324_K;
        assertEquals(15, keys.length);
        assertEquals(3, Arrays.stream(keys).map(KeyBinding::func_151466_e).collect(Collectors.toSet()).size());
        assertNotNull(AbstractClientCommand.DISPATCHER.getRoot().getChild("autoRepair"));
        // The order matters: cell first, then core.
        assertEquals(Arrays.asList(PixelmonBlocks.zygardeCell, PixelmonBlocks.zygardeCore), ZygardeFinderGui.zygardeBlocks);
    }

    @Test
    void overlayDrawsTogglesThenFinderAndWalkerLinesThenHint() {
        // Cell scanning is on, so the Zygarde line expected below is the Cells message; both
        // target keys are pressed before the player is moved to x -4.5, and the walker and hint
        // lines both expect EAST.
        PixelmonUtilsConfig.zygardeCellScan = true;
        Game.press(PixelmonUtils.toggleAutoDrop);
        Game.press(PixelmonUtils.toggleLegiFinder);
        Game.press(PixelmonUtils.toggleZyrgardeScannerKey);
        Game.press(PixelmonUtils.addAutoWalkTarget);
        Game.press(PixelmonUtils.toggleAutoWalk);
        Game.press(PixelmonUtils.addMoveTarget);
        Game.player.func_70107_b(-4.5, 64, 0.5);
        try {
            assertEquals(Arrays.asList("Auto Loot Dropper Active", "Found no legendary nearby.",
                    "No Cells found. Please move to another location...", "Auto Walk Active. Moving: EAST", "Please move EAST"), Game.overlay());
            // A second press turns the loot dropper off again, so its line drops out and the
            // finder line moves to the top.
            Game.press(PixelmonUtils.toggleAutoDrop);
            assertEquals("Found no legendary nearby.", Game.overlay().get(0));
        } finally {
            Game.press(PixelmonUtils.toggleLegiFinder);
        }
    }
}
