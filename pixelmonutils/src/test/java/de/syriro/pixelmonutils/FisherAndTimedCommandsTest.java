/*
 * Tests timed commands and the auto fisher on the shared Game host, and each test turns its
 * feature off again in finally. The fisher test steps a CheckTriggerThread and the tick handler
 * through hook states, battle state, the held slot, a missing hook and a respawn, counting
 * right-clicks on the Minecraft instance.
 */
package de.syriro.pixelmonutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.config.PixelmonItems;
import com.pixelmonmod.pixelmon.entities.projectiles.EntityHook;

import de.syriro.pixelmonutils.config.PixelmonUtilsConfig;
import de.syriro.pixelmonutils.features.autofisher.CheckTriggerThread;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FisherAndTimedCommandsTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    @Test
    void timedCommandsAreSentWithSlashOnTheClientThread() throws Exception {
        List<String> sent = Game.player.sentMessages;
        // "spawn" has no slash and is sent as "/spawn"; "/heal" keeps its own, and the order is
        // kept.
        PixelmonUtilsConfig.timedCommands = new String[]{"spawn", "/heal"};
        Game.press(PixelmonUtils.toggleAutoCommands);
        try {
            Thread.sleep(200);
            // Nothing goes out in the first 200 ms, so the first send comes after a delay.
            assertTrue(sent.isEmpty());
            // The commands go out on the client thread, so ticks are needed; plain waiting would
            // not send them.
            Game.tickUntil(() -> !sent.isEmpty());
            assertEquals(Arrays.asList("/spawn", "/heal"), sent);
        } finally {
            Game.press(PixelmonUtils.toggleAutoCommands);
        }
    }

    @Test
    void fisherRightClicksOutsideBattleOnBiteRecastAndCast() throws Exception {
        EntityHook hook = new EntityHook();
        Game.player.field_71104_cf = hook;
        // The super rod sits in slot 0 and magma cream in slot 1.
        Game.player.field_71071_by.field_70462_a.addAll(Arrays.asList(new ItemStack(PixelmonItems.superRod), new ItemStack(Items.field_151064_bs)));
        hook.func_184212_Q().func_187227_b(EntityHook.DATA_HOOK_STATE, 1);
        ClientProxy.battleManager.battleEnded = true;
        Game.press(PixelmonUtils.autoFish);
        try {
            // The first check is queued before any tick has cached the player: it fails, is
            // logged, and the tick still reels in.
            Game.await(() -> Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(thread -> thread instanceof CheckTriggerThread && thread.getState() == Thread.State.TIMED_WAITING));
            // With hook state 1 and the battle over, this first tick reels in.
            Game.mc.func_71407_l();
            assertEquals(1, Game.mc.rightClicks);

            ClientProxy.battleManager.battleEnded = false;
            Game.mc.func_71407_l();
            ClientProxy.battleManager.battleEnded = true;
            hook.func_184212_Q().func_187227_b(EntityHook.DATA_HOOK_STATE, 0);
            Game.mc.func_71407_l();
            Game.player.field_71071_by.field_70461_c = 1;
            hook.func_184212_Q().func_187227_b(EntityHook.DATA_HOOK_STATE, 1);
            Game.mc.func_71407_l();
            // A battle in progress, hook state 0 and holding slot 1 instead of the rod each add no
            // click, so the count stays 1.
            assertEquals(1, Game.mc.rightClicks);

            // Below 0 and without a hook, the check every 5 seconds right-clicks.
            Game.player.field_71071_by.field_70461_c = 0;
            hook.func_184212_Q().func_187227_b(EntityHook.DATA_HOOK_STATE, -1);
            Game.tickUntil(() -> Game.mc.rightClicks == 2);
            Game.player.field_71104_cf = null;
            // With the hook removed, the 5-second check right-clicks as well.
            Game.tickUntil(() -> Game.mc.rightClicks == 3);

            // A respawn replaces the player, and the fisher reels in for the new one.
            Game.player.field_71104_cf = hook;
            hook.func_184212_Q().func_187227_b(EntityHook.DATA_HOOK_STATE, 0);
            EntityPlayerSP respawned = new EntityPlayerSP();
            respawned.field_71071_by.field_70462_a.add(new ItemStack(PixelmonItems.superRod));
            respawned.field_71104_cf = new EntityHook();
            respawned.field_71104_cf.func_184212_Q().func_187227_b(EntityHook.DATA_HOOK_STATE, 1);
            Game.mc.field_71439_g = respawned;
            // The fisher reads the new player's rod and hook, not the old one.
            Game.tickUntil(() -> Game.mc.rightClicks == 4);
        } finally {
            // Restores the shared player for the tests that run after this one.
            Game.mc.field_71439_g = Game.player;
            Game.press(PixelmonUtils.autoFish);
        }
    }
}
