/*
 * Exercises the walking aids through key presses and calls of Game.mc.func_71407_l. These are the
 * direction hint that cycles through move targets, the auto walker that turns field_70177_z step
 * by step, and the forward-walk toggle that holds the forward key. Game.start runs once for the
 * class and targets and toggles persist between tests, so each test removes what it added before
 * it ends.
 */
package de.syriro.pixelmonutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syriro.pixelmonutils.util.ClientPlayerUtils;

import java.util.Collections;

import net.minecraft.client.settings.KeyBinding;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WalkingAidsTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    @Test
    void moveDirectionFinderPointsToEachTargetInTurnAndWraps() {
        Game.player.func_70107_b(0.5, 64, 0.5);
        // The two presses are made with the player at (0.5, 64, 0.5) and then at (0.5, 64, -9.5).
        Game.press(PixelmonUtils.addMoveTarget);
        Game.player.func_70107_b(0.5, 64, -9.5);
        Game.press(PixelmonUtils.addMoveTarget);

        Game.player.func_70107_b(-5.5, 64, 0.5);
        assertEquals(Collections.singletonList("Please move EAST"), Game.overlay());
        // The expected x is (320 - 16 * 6) / 2 = (320 - 96) / 2 = 112, where 16 is the character
        // count of "Please move EAST".
        assertEquals((320 - 16 * 6) / 2, Game.mc.field_71466_p.drawn.get(0).x);
        Game.player.func_70107_b(0.5, 64, 1.5);
        assertEquals(Collections.singletonList("Please move NORTH"), Game.overlay());
        // Beside the second target the hint is expected to say SOUTH, which can only lead back to
        // the first target at z 0.5, so the list wraps; one block from the first target it already
        // says NORTH, on toward the second.
        Game.player.func_70107_b(0.5, 64, -8.5);
        assertEquals(Collections.singletonList("Please move SOUTH"), Game.overlay());

        Game.press(PixelmonUtils.resetMoveTargets);
        assertTrue(Game.overlay().isEmpty());
    }

    @Test
    void autoWalkerTurnsYawFiveDegreesATickTowardTarget() {
        Game.player.func_70107_b(0.5, 64, -9.5);
        Game.press(PixelmonUtils.addAutoWalkTarget);
        Game.player.func_70107_b(0.5, 64, 0.5);
        Game.player.field_70177_z = 0;
        Game.press(PixelmonUtils.toggleAutoWalk);
        try {
            assertEquals(Collections.singletonList("Auto Walk Active. Moving: NORTH"), Game.overlay());
            Game.mc.func_71407_l();
            Game.mc.func_71407_l();
            // Two calls give 5, not 10; within the 40 further calls, 36 steps of 5 are enough to
            // reach 180, and the value must end exactly there without overshooting.
            assertEquals(5, Game.player.field_70177_z);
            for (int i = 0; i < 40; i++) Game.mc.func_71407_l();
            assertEquals(180, Game.player.field_70177_z);
        } finally {
            Game.press(PixelmonUtils.toggleAutoWalk);
            Game.press(PixelmonUtils.clearAutoWalkTargets);
        }
        assertTrue(Game.overlay().isEmpty());
    }

    @Test
    void walkForwardHoldsForwardKeyFromNextTickUntilToggledOff() {
        KeyBinding forward = Game.mc.field_71474_y.field_74351_w;
        ClientPlayerUtils.toggleWalkForward();
        // The toggle takes effect only on the next func_71407_l call, and the same holds for the
        // release below.
        assertFalse(forward.func_151470_d());
        Game.mc.func_71407_l();
        assertTrue(forward.func_151470_d());
        ClientPlayerUtils.toggleWalkForward();
        Game.mc.func_71407_l();
        assertFalse(forward.func_151470_d());
    }
}
