package de.syriro.pixelmonutils;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.InputEvent;

/**
 * The host's part for the tests: a player in a small world, the mod loaded as Forge loads it, and
 * keys, ticks and drawing as the game does them. Each test class runs in a JVM of its own.
 */
public final class Game {
    public static final Minecraft mc = Minecraft.func_71410_x();
    public static final World world = new World();
    public static final EntityPlayerSP player = new EntityPlayerSP();
    public static File configFile;

    /**
     * Loads the mod once, with these lines in its config file (none: no file).
     */
    public static synchronized void start(String... configLines) throws Exception {
        if (configFile != null) return;
        File configDir = Files.createTempDirectory("pixelmonutils").toFile();
        configFile = new File(configDir, "pixelmonutils.cfg");
        if (configLines.length > 0) Files.write(configFile.toPath(), Arrays.asList(configLines));
        world.func_72838_d(player);
        player.func_70107_b(0.5, 64, 0.5);
        mc.field_71439_g = player;
        Loader.loadMod(PixelmonUtils.class, configDir);
        // The user binds each of the mod's keys, which come unbound.
        KeyBinding[] keys = mc.field_71474_y.field_74324_K;
        for (int i = 0; i < keys.length; i++) keys[i].func_151462_b(200 + i);
    }

    public static void press(KeyBinding key) {
        KeyBinding.func_74507_a(key.func_151463_i());
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    public static List<String> overlay() {
        mc.field_71466_p.drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new ScaledResolution(320), RenderGameOverlayEvent.ElementType.HOTBAR));
        return mc.field_71466_p.drawn.stream().map(line -> line.text).collect(Collectors.toList());
    }

    public static void draw(GuiScreen screen) {
        mc.func_147108_a(screen);
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent(screen));
    }

    /**
     * Waits, without ticking, until another thread has brought about the condition, for at most ten
     * seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not reached");
            Thread.sleep(5);
        }
    }

    /**
     * Runs ticks until the condition holds, for at most ten seconds.
     */
    public static void tickUntil(BooleanSupplier condition) throws InterruptedException {
        await(() -> {
            mc.func_71407_l();
            return condition.getAsBoolean();
        });
    }
}
