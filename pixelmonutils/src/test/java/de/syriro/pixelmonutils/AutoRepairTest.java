/*
 * Tests the /autoRepair client command and the durability warning of MixinItemStack on the shared
 * Game host. Each test gets a fresh pickaxe with 250 max damage in an emptied inventory and starts
 * from empty chat and sent lists. After each test the command is reset, so no repeating task leaks
 * into the next one. Repair commands go out from another thread, so the tests wait with Game.await
 * rather than ticking.
 */
package de.syriro.pixelmonutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syriro.pixelmonutils.command.AutoRepairCommand;
import de.syriro.pixelmonutils.mixin.MixinItemStack;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class AutoRepairTest {
    /**
     * JUnit makes a new instance per test method, so each test starts with a new stack at damage
     * 0.
     */
    private final ItemStack pickaxe = new ItemStack(new Item("minecraft:iron_pickaxe", 250));
    /**
     * These fields point to the shared player's own lists, so clearing them in holdPickaxe clears
     * the player's lists.
     */
    private final List<ITextComponent> chat = Game.player.chatLines;
    private final List<String> sent = Game.player.sentMessages;

    @BeforeEach
    void holdPickaxe() throws Exception {
        // Returns at once after the first call, so the mod loads only once per JVM.
        Game.start();
        Game.player.field_71071_by.field_70462_a.clear();
        Game.player.field_71071_by.field_70462_a.add(pickaxe);
        chat.clear();
        sent.clear();
    }

    @AfterEach
    void stop() {
        AutoRepairCommand.reset();
    }

    /**
     * The player types a chat line, as the game posts it.
     *
     * @return whether it was kept from the server
     */
    private static boolean type(String message) {
        return MinecraftForge.EVENT_BUS.post(new ClientChatEvent(message));
    }

    private void awaitSent(String message) throws InterruptedException {
        Game.await(() -> sent.contains(message));
        // Comparing to a one-element list also fails if the command went out twice or something
        // else was sent.
        assertEquals(Collections.singletonList(message), sent);
    }

    @Test
    void fiftyPercentSendsRepairCommandUntilStopped() throws Exception {
        // 130 of 250 leaves 120, which is 48%, below half.
        pickaxe.setDamageValue(130);
        assertTrue(type("/autoRepair 50% repair"));
        assertTrue(type("/autoRepair 50% repair"));
        // The second start adds no second chat line.
        assertEquals(1, chat.size());
        assertEquals("Started auto repair.", chat.get(0).getString());
        // The argument "repair" is sent with a leading slash.
        awaitSent("/repair");

        assertTrue(type("/autoRepair"));
        assertEquals("Stopped auto repair.", chat.get(1).getString());
        assertNull(AutoRepairCommand.getRepeatingTask());
        // An unknown command is not cancelled and would go to the server.
        assertFalse(type("/spawn"));
    }

    @Test
    void fiftyPercentSkipsHalfDamagedStacksWhileIntervalTakesAnyDamage() throws Exception {
        // 125 of 250 leaves exactly 50%, which is not below half, so nothing may go out within 500
        // ms.
        pickaxe.setDamageValue(125);
        type("/autoRepair 50% /repair");
        Thread.sleep(500);
        assertTrue(sent.isEmpty());
        // Stops the first task before starting another in the same test.
        AutoRepairCommand.reset();

        type("/autoRepair interval /repair");
        awaitSent("/repair");
    }

    @Test
    void unparsableInputShowsRedErrorAndStartsNothing() {
        // "50%" lacks the command and "foo" is no mode; both fail to parse and come back as one
        // red chat line.
        for (String input : new String[]{"/autoRepair 50%", "/autoRepair foo"}) {
            chat.clear();
            assertTrue(type(input));
            assertEquals(1, chat.size());
            assertTrue(chat.get(0).getString().startsWith("Unknown or incomplete command"));
            assertEquals(TextFormatting.RED, chat.get(0).func_150256_b().getColor());
        }
        assertNull(AutoRepairCommand.getRepeatingTask());
    }

    @Test
    void halfDurabilityWarnsInRedUnlessAutoRepairRuns() {
        MixinItemStack woven = new WovenItemStack(pickaxe);
        // Half left already counts for the warning.
        setDamage(woven, 125);
        assertEquals(1, chat.size());
        assertEquals("iron_pickaxe is below 50% durability!", chat.get(0).getString());
        assertEquals(TextFormatting.RED, chat.get(0).func_150256_b().getColor());
        // Damage 60 leaves 190, which is 76%, so no second line is added.
        setDamage(woven, 60);
        assertEquals(1, chat.size());

        type("/autoRepair interval repair");
        // Clears the start message so that only a warning could remain.
        chat.clear();
        setDamage(woven, 125);
        assertTrue(chat.isEmpty());
    }

    private void setDamage(MixinItemStack woven, int damage) {
        pickaxe.setDamageValue(damage);
        woven.onSetDamage(damage, new CallbackInfo("setDamageValue", false));
    }

    /**
     * MixinItemStack as the mixin weaving makes it: its @Shadow methods answer from the stack.
     */
    private static class WovenItemStack extends MixinItemStack {
        private final ItemStack stack;

        WovenItemStack(ItemStack stack) {
            this.stack = stack;
        }

        @Override
        public int func_77958_k() {
            return stack.func_77958_k();
        }

        @Override
        public ITextComponent func_151000_E() {
            return stack.func_151000_E();
        }
    }
}
