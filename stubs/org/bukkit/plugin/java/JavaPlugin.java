// Stand-in for Bukkit's JavaPlugin
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	private File				dataFolder;
	private FileConfiguration	config;

	public abstract void onEnable();

	public abstract void onDisable();

	public void setDataFolder(File dataFolder)
	{
		this.dataFolder = dataFolder;
		this.reloadConfig();
	}

	public FileConfiguration getConfig()
	{
		return this.config;
	}

	public void saveConfig()
	{
		this.config.save();
	}

	public void reloadConfig()
	{
		// No bundled defaults; Bukkit adds the jar's config.yml.
		this.config = new FileConfiguration(new File(this.dataFolder, "config.yml"));
	}
}
