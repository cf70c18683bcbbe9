/*
 * Static Forge event listeners that drive the mod's features from client events. The post-render
 * of the hotbar draws the overlay. The end of each client tick advances the ticking features in a
 * fixed order. Each drawn screen is offered to the auto-drop, auto-battle and battle-log features.
 * Key presses toggle features or add and clear targets. Outgoing chat goes first to the client
 * command dispatcher and is cancelled if a command handled it, and config changes for this mod are
 * saved. The overlay and auto-drop work run inside named profiler sections so they show up
 * separately in the debug profiler.
 */
package de.syriro.pixelmonutils.features;

import com.pixelmonmod.pixelmon.client.gui.GuiItemDrops;

import de.syriro.pixelmonutils.PixelmonUtils;
import de.syriro.pixelmonutils.command.AbstractClientCommand;
import de.syriro.pixelmonutils.features.autobattle.AutoBattle;
import de.syriro.pixelmonutils.features.autobattlelog.AutoBattleLog;
import de.syriro.pixelmonutils.features.autobreeder.AutoBreeder;
import de.syriro.pixelmonutils.features.autodrop.AutoDrop;
import de.syriro.pixelmonutils.features.autofisher.AutoFisher;
import de.syriro.pixelmonutils.features.autowalker.AutoWalker;
import de.syriro.pixelmonutils.features.eggcollector.EggCollector;
import de.syriro.pixelmonutils.features.legifinder.LegiFinder;
import de.syriro.pixelmonutils.features.timedCommand.TimedCommand;
import de.syriro.pixelmonutils.features.zyrgardelocator.ZygardeFinderGui;
import de.syriro.pixelmonutils.pathfinder.MoveDirectionFinder;
import de.syriro.pixelmonutils.util.ClientPlayerUtils;
import de.syriro.pixelmonutils.util.RenderUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.profiler.Profiler;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = PixelmonUtils.MOD_ID)
public class EventHandler {
    @SubscribeEvent
    public static void renderOverlay(RenderGameOverlayEvent.Post e) {
        // The post event fires once for each overlay element, so limiting it to HOTBAR makes the
        // overlay draw once per frame instead of once per element.
        if (!e.getType().equals(RenderGameOverlayEvent.ElementType.HOTBAR)) return;

        final Profiler profiler = Minecraft.func_71410_x().field_71424_I;
        final ScaledResolution resolution = e.getResolution();

        // The named call and the no-argument call after rendering must stay paired, or the
        // profiler's section nesting goes out of balance for the rest of the frame.
        profiler.func_76320_a("pixelmon-utils");
        RenderUtils.render(resolution);
        profiler.func_76319_b();
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent e) {
        // Client ticks fire in both a START and an END phase, so this check lets the features run
        // only once per tick.
        if (!e.phase.equals(TickEvent.Phase.END)) return;
        AutoFisher.tick();
        LegiFinder.tick();
        ZygardeFinderGui.tick();

        // ClientPlayerUtils ticks right before AutoWalker, and the calls run in the order written
        // here.
        ClientPlayerUtils.tick();
        AutoWalker.tick();

        EggCollector.tick();
    }

    @SubscribeEvent
    public static void renderGui(GuiScreenEvent.DrawScreenEvent e) {
        final GuiScreen screen = e.getGui();
        // The instanceof check guarantees the cast in the lambda succeeds, and it limits auto-drop
        // to the Pixelmon item-drop screen.
        if (screen instanceof GuiItemDrops)
            renderFeature("auto-dropper", () -> AutoDrop.handle((GuiItemDrops) e.getGui()));
        // These two get every drawn screen without any filtering here, so each one has to decide
        // for itself whether the screen is relevant.
        AutoBattle.handle(screen);
        AutoBattleLog.handle(screen);
    }

    /**
     * Runs the given work inside a profiler section named featureName, giving each feature its own
     * entry in the debug profiler.
     */
    private static void renderFeature(String featureName, Runnable render) {
        final Profiler profiler = Minecraft.func_71410_x().field_71424_I;
        profiler.func_76320_a(featureName);
        render.run();
        profiler.func_76319_b();
    }

    /**
     * receiveCanceled lets these bindings still respond when another listener has cancelled the
     * key event.
     */
    @SubscribeEvent(receiveCanceled = true)
    public static void onKeyBinding(InputEvent.KeyInputEvent e) {
        // Each binding is checked on its own, so one key event can trigger several actions if more
        // than one binding reports a press.
        if (PixelmonUtils.updateZyrgardeGuiKey.func_151468_f()) ZygardeFinderGui.reset();
        if (PixelmonUtils.toggleZyrgardeScannerKey.func_151468_f()) ZygardeFinderGui.toggle();
        if (PixelmonUtils.autoFish.func_151468_f()) AutoFisher.toggle();
        if (PixelmonUtils.toggleAutoCommands.func_151468_f()) TimedCommand.toggle();
        if (PixelmonUtils.toggleAutoDrop.func_151468_f()) AutoDrop.toggle();
        if (PixelmonUtils.toggleAutoBattle.func_151468_f()) AutoBattle.toggle();
        if (PixelmonUtils.toggleLegiFinder.func_151468_f()) LegiFinder.toggle();
        if (PixelmonUtils.toggleAutoBreeder.func_151468_f()) AutoBreeder.toggle();
        if (PixelmonUtils.resetMoveTargets.func_151468_f()) MoveDirectionFinder.clearTargets();
        if (PixelmonUtils.toggleAutoBattleLogAcknowledge.func_151468_f()) AutoBattleLog.toggle();
        // The new target is the client player's position at the moment the key is pressed.
        if (PixelmonUtils.addMoveTarget.func_151468_f())
            MoveDirectionFinder.addTarget(Minecraft.func_71410_x().field_71439_g.func_180425_c());
        if (PixelmonUtils.resetMoveTargets.func_151468_f()) MoveDirectionFinder.clearTargets();

        if (PixelmonUtils.toggleAutoWalk.func_151468_f()) AutoWalker.toggleActive();
        if (PixelmonUtils.addAutoWalkTarget.func_151468_f())
            AutoWalker.addTarget(Minecraft.func_71410_x().field_71439_g.func_180425_c());
        if (PixelmonUtils.clearAutoWalkTargets.func_151468_f()) AutoWalker.clearTargets();
        if (PixelmonUtils.toggleEggCollection.func_151468_f()) EggCollector.toggle();

    }

    @SubscribeEvent
    public static void onClientChat(ClientChatEvent e) {
        // When execute returns true the message was handled as a client command, and cancelling
        // the event keeps that text from going to the server as chat.
        if (AbstractClientCommand.execute(e.getMessage())) e.setCanceled(true);
    }

    @SubscribeEvent
    public static void onConfigChange(ConfigChangedEvent.OnConfigChangedEvent e) {
        // This event fires for every mod's config screen, so changes from other mods are ignored.
        if (!e.getModID().equals(PixelmonUtils.MOD_ID)) return;
        // Saving only when hasChanged reports edits keeps the file from being rewritten when the
        // config screen closes with nothing changed.
        if (PixelmonUtils.getConfig().hasChanged()) PixelmonUtils.getConfig().save();
    }
}
