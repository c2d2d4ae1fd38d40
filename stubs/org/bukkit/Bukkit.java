// Stand-in for Bukkit's Bukkit
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit
{
	static PluginManager	pluginManager;

	public static String getBukkitVersion()
	{
		// From a property, not the running server.
		return System.getProperty("bukkit.version", "1.12.2-R0.1-SNAPSHOT");
	}

	public static PluginManager getPluginManager()
	{
		return Bukkit.pluginManager;
	}

	public static Inventory createInventory(Object holder, int size, String title)
	{
		return new Inventory(size, title);
	}
}
