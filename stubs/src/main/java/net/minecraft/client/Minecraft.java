package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.profiler.Profiler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Stand-in for the game client: the host sets up its player and screens and runs its ticks on the
 * client thread.
 */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();
    public EntityPlayerSP field_71439_g;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final Profiler field_71424_I = new Profiler();
    public GuiScreen field_71462_r;
    /** Right clicks done, each of which would use the held item. */
    public int rightClicks = 0;

    public static Minecraft func_71410_x() {
        return instance;
    }

    public void func_152344_a(Runnable task) {
        scheduledTasks.add(task);
    }

    /**
     * One game tick: the queued tasks run first, then the client tick events are posted. A task
     * that throws is logged, and the tick goes on.
     */
    public void func_71407_l() {
        for (Runnable task; (task = scheduledTasks.poll()) != null; ) {
            try {
                task.run();
            } catch (RuntimeException e) {
                System.err.println("Error executing task");
                e.printStackTrace();
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * Shows a screen; null closes the current one.
     */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
    }

    private void func_147121_ag() {
        rightClicks++;
    }
}
