// Stand-in for Bukkit's BukkitRunnable
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable
{
	public static List<BukkitRunnable>	tasks = new ArrayList<BukkitRunnable>();
	private long						wait;
	private long						period;

	/**
	 * Returns nothing; Bukkit's returns a BukkitTask.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period)
	{
		this.wait = delay;
		this.period = period;
		BukkitRunnable.tasks.add(this);
	}

	public static void tick()
	{
		for (BukkitRunnable task : BukkitRunnable.tasks)
			if (--task.wait <= 0)
			{
				task.wait = task.period;
				task.run();
			}
	}
}
