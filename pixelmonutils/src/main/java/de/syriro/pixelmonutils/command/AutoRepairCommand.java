/*
 * Registers a client command that starts or stops a background job, which sends a user-supplied
 * chat command while matching stacks are in the player's inventory. The bare command cancels the
 * job, and the "50%" and "interval" branches each schedule one; while a job is stored, further
 * start requests do nothing. The shared state is one static ScheduledFuture, read and written
 * under LOCK, which the handlers, reset() and outside callers of the accessors all use.
 */
package de.syriro.pixelmonutils.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import net.minecraft.command.Commands;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

public class AutoRepairCommand extends AbstractClientCommand {
    //Concurrency
    private final static Object LOCK = new Object[0];
    /**
     * One worker thread, so runs of the job never overlap; with fixed delay, each 5 second wait
     * starts after the previous run ends.
     */
    private final static ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);
    /**
     * Null means no auto repair is running. The accessors below guard it with LOCK.
     */
    private static ScheduledFuture<?> repeatingTask = null;

    public AutoRepairCommand() {
        super("autoRepair");
        // Without arguments this only stops a stored job; if none is stored it still returns
        // success and prints nothing.
        executes(context -> {
            if (getRepeatingTask() != null) {
                repeatingTask.cancel(true);
                setRepeatingTask(null);
                context.getSource().func_197030_a(new StringTextComponent("Stopped auto repair."), false);
            }
            return success();
        });

        this.then(Commands.func_197057_a("50%")
                .then(Commands.func_197056_a("repairCommand", StringArgumentType.greedyString())
                        .executes(context -> {
                            if (getRepeatingTask() == null) {
                                // The first run happens at once (delay 0) on the executor thread,
                                // and the captured context is reused on every run to read the
                                // argument.
                                setRepeatingTask(executor.scheduleWithFixedDelay(() -> {
                                    player().ifPresent(player -> {
                                        // Keeps stacks passing both checks whose ratio exceeds 50;
                                        // for example func_77958_k 250 and func_77952_i 130 gives
                                        // 100/250*130 = 52, which passes, while exactly 125 gives
                                        // 50 and is dropped.
                                        List<ItemStack> stacks = player.field_71071_by.field_70462_a.stream()
                                                .filter(ItemStack::func_77984_f)
                                                .filter(ItemStack::func_77951_h)
                                                .filter(itemStack -> 100D / itemStack.func_77958_k() * itemStack.func_77952_i() > 50D)
                                                .collect(Collectors.toList());

                                        if (!stacks.isEmpty()) {
                                            // A missing slash is added, so "repair all" becomes
                                            // "/repair all"; the command is sent once per run no
                                            // matter how many stacks matched.
                                            String repairCommand = StringArgumentType.getString(context, "repairCommand").startsWith("/") ? StringArgumentType.getString(context, "repairCommand") : "/" + StringArgumentType.getString(context, "repairCommand");
                                            chat(repairCommand);
                                        }
                                    });
                                }, 0, 5, TimeUnit.SECONDS));
                                context.getSource().func_197030_a(new StringTextComponent("Started auto repair."), false);
                            }
                            return success();
                        })
                )
        );

        // Same as the 50% branch but without the percentage filter, so the command is sent every 5
        // seconds while any stack passes the two remaining checks.
        this.then(Commands.func_197057_a("interval")
                .then(Commands.func_197056_a("repairCommand", StringArgumentType.greedyString())
                        .executes(context -> {
                            if (getRepeatingTask() == null) {
                                setRepeatingTask(executor.scheduleWithFixedDelay(() -> {
                                    player().ifPresent(player -> {
                                        List<ItemStack> stacks = player.field_71071_by.field_70462_a.stream()
                                                .filter(ItemStack::func_77984_f)
                                                .filter(ItemStack::func_77951_h)
                                                .collect(Collectors.toList());

                                        if (!stacks.isEmpty()) {
                                            String repairCommand = StringArgumentType.getString(context, "repairCommand").startsWith("/") ? StringArgumentType.getString(context, "repairCommand") : "/" + StringArgumentType.getString(context, "repairCommand");
                                            chat(repairCommand);
                                        }
                                    });
                                }, 0, 5, TimeUnit.SECONDS));
                                context.getSource().func_197030_a(new StringTextComponent("Started auto repair."), false);
                            }
                            return success();
                        })
                )
        );
    }

    /**
     * Reset the repeating task
     */
    public static void reset() {
        // cancel(true) may interrupt a run in progress; clearing the field lets a later start
        // request schedule a new job.
        if (getRepeatingTask() != null) {
            AutoRepairCommand.getRepeatingTask().cancel(true);
            AutoRepairCommand.setRepeatingTask(null);
        }
    }

    /**
     * Get the stored scheduledFuture for the auto repairing
     *
     * @return the current task or null if none is running
     */
    public static ScheduledFuture<?> getRepeatingTask() {
        // Locking makes a job stored by the command thread visible to other threads reading it,
        // such as the item stack hook.
        synchronized (LOCK) {
            return repeatingTask;
        }
    }

    /**
     * Set the scheduledFuture of the auto repairing
     *
     * @param repeatingTask the new task
     */
    public static void setRepeatingTask(ScheduledFuture<?> repeatingTask) {
        synchronized (LOCK) {
            AutoRepairCommand.repeatingTask = repeatingTask;
        }
    }
}
