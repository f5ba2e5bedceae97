// Stand-in for the Bukkit 1.12 API.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

/** Runs the due tasks, the "async" ones too, each time the server ticks. */
public class BukkitScheduler {
    public static class Task {
        final Runnable runnable;
        final long period;
        long nextRun;

        Task(Runnable runnable, long nextRun, long period) {
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }

    public final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public int scheduleAsyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(task, currentTick + delay, period));
        // The ID is the list size, so IDs repeat once a one-shot task has been removed, while
        // Bukkit's IDs are unique.
        return tasks.size();
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) { return scheduleAsyncRepeatingTask(plugin, task, delay, period); }

    public int runTaskLater(Plugin plugin, Runnable task, long delay) { return scheduleAsyncRepeatingTask(plugin, task, delay, -1); }

    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (task.nextRun > currentTick) continue;
            if (task.period < 0) tasks.remove(task);
            else task.nextRun = currentTick + task.period;
            try {
                task.runnable.run();
            } catch (RuntimeException e) {
                System.out.println("Task failed: " + e);
            }
        }
    }
}
