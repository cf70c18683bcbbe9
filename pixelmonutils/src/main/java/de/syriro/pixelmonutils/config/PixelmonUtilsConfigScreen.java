/*
 * Shows Forge's config GUI for the pixelmonutils mod id, and syncs that mod's annotated config
 * before running the superclass's func_146281_b.
 */
package de.syriro.pixelmonutils.config;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.config.GuiConfig;

public class PixelmonUtilsConfigScreen extends GuiConfig {
    public PixelmonUtilsConfigScreen(GuiScreen parentScreen) {
        // This mod id must match the one passed to ConfigManager.sync below.
        super(parentScreen, "pixelmonutils", "Pixelmon Utils Config");
    }

    @Override
    public void func_146281_b() {
        ConfigManager.sync("pixelmonutils", Config.Type.INSTANCE);
        super.func_146281_b();
    }
}
