/*
 * Tests auto drop, auto battle and battle log acknowledging, driven by Game.press toggles and
 * Game.draw screen events. The toggles and config are static and the mod loads once per JVM, so
 * every test that turns a feature on turns it off again in a finally block.
 */
package de.syriro.pixelmonutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.client.gui.GuiItemDrops;
import com.pixelmonmod.pixelmon.client.gui.battles.GuiBattle;
import com.pixelmonmod.pixelmon.client.gui.battles.PixelmonInGui;
import com.pixelmonmod.pixelmon.client.gui.battles.battleScreens.ChooseAttack;
import com.pixelmonmod.pixelmon.client.gui.battles.battleScreens.screens.WaitingScreen;
import com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops.ItemDropPacket;
import com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops.ServerItemDropPacket;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import de.syriro.pixelmonutils.config.PixelmonUtilsConfig;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BattleHelpersTest {
    /**
     * Each test method gets its own battle screen, so the acknowledged count starts at 0.
     */
    private final GuiBattle battle = new GuiBattle(ClientProxy.battleManager);

    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    /**
     * Adds one button per PP value with ids 0, 1 and so on, draws the battle, and returns the
     * screen so the caller can read chosen, which stays null when nothing was clicked.
     */
    private ChooseAttack showMoves(int... pp) {
        ChooseAttack screen = new ChooseAttack(battle);
        for (int id = 0; id < pp.length; id++) screen.buttons.add(new ChooseAttack.MoveButton(id, 10 + 90 * id, 200, 80, 20, new Attack(pp[id])));
        battle.setScreen(screen);
        Game.draw(battle);
        return screen;
    }

    private static GuiItemDrops dropsScreen() {
        // The ids 7 and 8 differ from the list positions, so the assertions show that the packet
        // carries the drop id.
        return new GuiItemDrops(new ItemDropPacket(new ItemDropPacket.DroppedItem(7, new ItemStack(new Item("pixelmon:rare_candy"))),
                new ItemDropPacket.DroppedItem(8, new ItemStack(Items.field_151064_bs))));
    }

    @Test
    void autoDropSendsUnlistedItemsThenDropAllAndClosesOnlyWhileOn() {
        GuiItemDrops untouched = dropsScreen();
        // With auto drop off, nothing is sent and the screen stays open.
        Game.draw(untouched);
        assertTrue(Pixelmon.network.sent.isEmpty());
        assertSame(untouched, Game.mc.field_71462_r);

        Game.press(PixelmonUtils.toggleAutoDrop);
        Game.draw(dropsScreen());
        Game.press(PixelmonUtils.toggleAutoDrop);
        // One item packet for id 7 only, so with the loaded defaults rare_candy is unlisted and
        // magma_cream is listed, then drop-all comes last.
        assertEquals(2, Pixelmon.network.sent.size());
        assertEquals(7, ((ServerItemDropPacket) Pixelmon.network.sent.get(0)).id);
        assertEquals(ServerItemDropPacket.PacketMode.DropAllItems, ((ServerItemDropPacket) Pixelmon.network.sent.get(1)).mode);
        assertNull(Game.mc.field_71462_r);
    }

    @Test
    void autoBattleClicksPreferredMoveElseFirstWithPpAndAcknowledgesWaiting() {
        PixelmonUtilsConfig.moveId = 1;
        // Auto battle is still off here, so the preferred move is not clicked.
        assertNull(showMoves(5, 5, 5, 5).chosen);
        Game.press(PixelmonUtils.toggleAutoBattle);
        try {
            assertEquals(1, showMoves(5, 5, 5, 5).chosen.field_146127_k);
            // Moves 0 and 1 have no PP, so the first move with PP, id 2, is clicked.
            assertEquals(2, showMoves(0, 0, 5, 5).chosen.field_146127_k);
            assertNull(showMoves(0, 0, 0, 0).chosen);
            battle.setScreen(new WaitingScreen(battle));
            Game.draw(battle);
            // Auto battle acknowledges the waiting screen once on its own.
            assertEquals(1, battle.battleLog.acknowledged);
        } finally {
            Game.press(PixelmonUtils.toggleAutoBattle);
        }
    }

    @Test
    void autoBattleLeavesExceptedEnemyToThePlayer() {
        PixelmonUtilsConfig.moveId = 0;
        PixelmonUtilsConfig.autoBattleExceptions = new int[]{129};
        Game.press(PixelmonUtils.toggleAutoBattle);
        try {
            ClientProxy.battleManager.displayedEnemyPokemon = new PixelmonInGui[]{new PixelmonInGui(EnumSpecies.Magikarp)};
            // With 129 in the exception list, the Magikarp battle gets no click while the Pikachu
            // one gets move 0.
            assertNull(showMoves(5, 5).chosen);
            ClientProxy.battleManager.displayedEnemyPokemon = new PixelmonInGui[]{new PixelmonInGui(EnumSpecies.Pikachu)};
            assertEquals(0, showMoves(5, 5).chosen.field_146127_k);
        } finally {
            Game.press(PixelmonUtils.toggleAutoBattle);
        }
    }

    @Test
    void battleLogAcknowledgesOnlyWaitingScreenWhileOn() {
        battle.setScreen(new WaitingScreen(battle));
        Game.draw(battle);
        Game.press(PixelmonUtils.toggleAutoBattleLogAcknowledge);
        showMoves(5);
        // Neither the draw before the toggle nor the move screen drawn while it is on is
        // acknowledged.
        assertEquals(0, battle.battleLog.acknowledged);
        battle.setScreen(new WaitingScreen(battle));
        Game.draw(battle);
        Game.press(PixelmonUtils.toggleAutoBattleLogAcknowledge);
        Game.draw(battle);
        // Only the waiting screen drawn while the toggle was on counts.
        assertEquals(1, battle.battleLog.acknowledged);
    }
}
