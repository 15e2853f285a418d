// Stand-in for the Bukkit server: its scheduler keeps sync tasks until the next server tick.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static final Scheduler SCHEDULER = new Scheduler();

    public static Scheduler getScheduler() {
        return SCHEDULER;
    }

    public static class Scheduler {
        private final List<Runnable> tasks = new ArrayList<>();

        public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task) {
            tasks.add(task);
        }

        // The server's tick: runs the tasks that wait for it.
        public void tick() {
            tasks.forEach(Runnable::run);
            tasks.clear();
        }
    }
}
