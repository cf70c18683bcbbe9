/*
 * Holds the mod's settings as public static fields that Forge's annotation-based config system
 * binds to the pixelmonutils config. Each @Config.Comment becomes the description shown beside
 * that setting.
 */
package de.syriro.pixelmonutils.config;

import net.minecraft.init.Items;
import net.minecraftforge.common.config.Config;

@Config(modid = "pixelmonutils")
public class PixelmonUtilsConfig {
    @Config.Comment("List of Items which should be Dropped after a fight")
    public static String[] autoDropLootList = new String[]{Items.field_151064_bs.getRegistryName().toString()};

    @Config.Comment("Command which is executed every 30 seconds")
    public static String[] timedCommands = new String[0];

    @Config.Comment("Move which should be use on Auto Battle")
    @Config.RangeInt(min = 0, max = 3)
    public static int moveId = 0;

    @Config.Comment("Looking for Zygarde Cores")
    public static boolean zygardeCoreScan = false;

    @Config.Comment("Looking for Zygarde Cells")
    public static boolean zygardeCellScan = false;

    @Config.Comment({
            "If you encounter one of those Pixelmon the auto battle will be paused.",
            "This needs to be the nationalDex number of the Pixelmon"
    })
    public static int[] autoBattleExceptions = new int[0];
}
