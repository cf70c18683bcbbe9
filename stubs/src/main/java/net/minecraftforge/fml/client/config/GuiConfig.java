package net.minecraftforge.fml.client.config;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

/**
 * Stand-in for Forge's config screen: the user edits the entries of the mod's @Config values, and
 * closing the screen posts the config changed event.
 */
public class GuiConfig extends GuiScreen {
    private final String modID;

    public GuiConfig(GuiScreen parentScreen, String modID, String title) {
        this.modID = modID;
    }

    /**
     * The user types a new value into an entry.
     */
    public void setEntry(String name, String value) {
        ConfigManager.getConfiguration(modID).set(name, value);
    }

    @Override
    public void func_146281_b() {
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
    }
}
