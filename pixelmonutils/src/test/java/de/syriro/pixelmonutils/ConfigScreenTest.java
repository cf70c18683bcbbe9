/*
 * Checks that the config screen, built through the factory named in @Mod as Forge does it, puts an
 * edited value into the static config field and the file only once the screen closes.
 */
package de.syriro.pixelmonutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syriro.pixelmonutils.config.PixelmonUtilsConfig;

import java.nio.file.Files;

import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.common.Mod;

import org.junit.jupiter.api.Test;

class ConfigScreenTest {
    @Test
    void screenFromGuiFactorySyncsEditedValueOnClose() throws Exception {
        Game.start();
        // The missing file is written with the defaults.
        assertTrue(Files.readAllLines(Game.configFile.toPath()).contains("moveId=0"));
        assertEquals(0, PixelmonUtilsConfig.moveId);

        String factoryName = PixelmonUtils.class.getAnnotation(Mod.class).guiFactory();
        IModGuiFactory factory = (IModGuiFactory) Class.forName(factoryName).getConstructor().newInstance();
        assertTrue(factory.hasConfigGui());
        GuiConfig screen = (GuiConfig) factory.createConfigGui(null);
        Game.mc.func_147108_a(screen);
        screen.setEntry("moveId", "1");
        // setEntry changes only the screen, so the field keeps its old value until the screen
        // closes.
        assertEquals(0, PixelmonUtilsConfig.moveId);
        // Setting the current screen to null closes the config screen, which triggers the sync.
        Game.mc.func_147108_a(null);

        assertEquals(1, PixelmonUtilsConfig.moveId);
        assertTrue(Files.readAllLines(Game.configFile.toPath()).contains("moveId=1"));
    }
}
