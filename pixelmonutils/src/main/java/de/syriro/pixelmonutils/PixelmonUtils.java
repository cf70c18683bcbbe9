/*
 * Declares a client-only Forge mod that needs Pixelmon and JourneyMap, and keeps its key bindings
 * as static fields that the event handler polls. Setup happens across the three Forge loading
 * phases. Pre-init opens the mod's Configuration from the suggested file. Init registers all
 * fifteen key bindings with the client and adds a repair command to the client command dispatcher.
 * Post-init hands the two Zygarde blocks to the Zygarde finder. getConfig reaches that
 * Configuration through the instance Forge injects, so it returns null until pre-init has run.
 */
package de.syriro.pixelmonutils;

import com.pixelmonmod.pixelmon.config.PixelmonBlocks;

import de.syriro.pixelmonutils.command.AbstractClientCommand;
import de.syriro.pixelmonutils.command.AutoRepairCommand;
import de.syriro.pixelmonutils.features.zyrgardelocator.ZygardeFinderGui;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * clientSideOnly keeps Forge from loading the mod on a dedicated server, and guiFactory names the
 * class that supplies the in-game config screen.
 */
@Mod(modid = PixelmonUtils.MOD_ID, name = PixelmonUtils.MOD_NAME, version = PixelmonUtils.VERSION, clientSideOnly = true, dependencies = "required-client:pixelmon@[${8.2.0},);required-client:journeymap@[${1.12.2-5.7.1},)", guiFactory = "de.syriro.pixelmonutils.config.ConfigGuiFactory")
public class PixelmonUtils {
    public static final String MOD_ID = "pixelmonutils";
    public static final String MOD_NAME = "Pixelmon Utils";
    public static final String VERSION = "1.0.0.9";

    /**
     * Forge fills this field with the loaded mod object, and getConfig relies on it, so it must
     * not be reassigned.
     */
    @Mod.Instance(MOD_ID)
    public static PixelmonUtils INSTANCE;

    /**
     * The third KeyBinding argument is a category translation key, which groups the bindings in
     * the controls menu into general, bot and work-in-progress sections.
     */
    private static final String keyBindingGeneral = "pixelmonutils.category";
    /**
     * Key code 0 leaves the binding unassigned by default, so a player has to pick a key in the
     * controls menu before the action can fire.
     */
    public static final KeyBinding updateZyrgardeGuiKey = new KeyBinding("pixelmonutils.zyrgarde.update", 0, keyBindingGeneral);
    public static final KeyBinding toggleZyrgardeScannerKey = new KeyBinding("pixelmonutils.zyrgarde.cores", 0, keyBindingGeneral);
    public static final KeyBinding toggleAutoCommands = new KeyBinding("pixelmonutils.autocommands.toggle", 0, keyBindingGeneral);
    public static final KeyBinding toggleAutoDrop = new KeyBinding("pixelmonutils.autodrop.toggle", 0, keyBindingGeneral);
    public static final KeyBinding toggleLegiFinder = new KeyBinding("pixelmonutils.legifinder.toggle", 0, keyBindingGeneral);
    public static final KeyBinding toggleAutoBattleLogAcknowledge = new KeyBinding("pixelmonutils.battlelog.toggle", 0, keyBindingGeneral);
    public static final KeyBinding addMoveTarget = new KeyBinding("pixelmonutils.automover.addtarget", 0, keyBindingGeneral);
    public static final KeyBinding resetMoveTargets = new KeyBinding("pixelmonutils.automover.resettargets", 0, keyBindingGeneral);
    public static final KeyBinding toggleEggCollection = new KeyBinding("pixelmonutils.eggcollector.toggle", 0, keyBindingGeneral);

    private static final String keyBindingBot = "pixelmonutils.category.bot";
    public static final KeyBinding autoFish = new KeyBinding("pixelmonutils.autofish.toggle", 0, keyBindingBot);
    public static final KeyBinding toggleAutoBattle = new KeyBinding("pixelmonutils.autobattle.toggle", 0, keyBindingBot);

    private static final String keyBindingWIP = "pixelmonutils.category.wip";
    public static final KeyBinding toggleAutoBreeder = new KeyBinding("pixelmonutils.autobreeder.toggle", 0, keyBindingWIP);
    public static final KeyBinding addAutoWalkTarget = new KeyBinding("pixelmonutils.autowalk.addtarget", 0, keyBindingWIP);
    public static final KeyBinding toggleAutoWalk = new KeyBinding("pixelmonutils.autowalk.toggle", 0, keyBindingWIP);
    public static final KeyBinding clearAutoWalkTargets = new KeyBinding("pixelmonutils.autowalk.cleartargets", 0, keyBindingWIP);
    /**
     * Set once in preInit and read only through getConfig, so anything that touches it earlier
     * sees null.
     */
    private Configuration config;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        config = new Configuration(event.getSuggestedConfigurationFile());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        ClientRegistry.registerKeyBinding(updateZyrgardeGuiKey);
        ClientRegistry.registerKeyBinding(toggleZyrgardeScannerKey);
        ClientRegistry.registerKeyBinding(autoFish);
        ClientRegistry.registerKeyBinding(toggleAutoCommands);
        ClientRegistry.registerKeyBinding(toggleAutoDrop);
        ClientRegistry.registerKeyBinding(toggleAutoBattle);
        ClientRegistry.registerKeyBinding(toggleLegiFinder);
        ClientRegistry.registerKeyBinding(toggleAutoBreeder);
        ClientRegistry.registerKeyBinding(addMoveTarget);
        ClientRegistry.registerKeyBinding(resetMoveTargets);
        ClientRegistry.registerKeyBinding(toggleAutoBattleLogAcknowledge);
        ClientRegistry.registerKeyBinding(addAutoWalkTarget);
        ClientRegistry.registerKeyBinding(toggleAutoWalk);
        ClientRegistry.registerKeyBinding(clearAutoWalkTargets);
        ClientRegistry.registerKeyBinding(toggleEggCollection);
        // Once registered here, the command can be reached from chat, because
        // EventHandler.onClientChat passes each outgoing message to the same dispatcher.
        AbstractClientCommand.DISPATCHER.register(new AutoRepairCommand());
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // This runs in post-init rather than in a static initializer, so the Pixelmon block fields
        // are read only after the other mods' init phase.
        ZygardeFinderGui.zygardeBlocks.add(PixelmonBlocks.zygardeCell);
        ZygardeFinderGui.zygardeBlocks.add(PixelmonBlocks.zygardeCore);
    }

    /**
     * This throws a NullPointerException if called before Forge sets INSTANCE, and it returns null
     * if called before preInit.
     */
    public static Configuration getConfig() {
        return INSTANCE.config;
    }
}
