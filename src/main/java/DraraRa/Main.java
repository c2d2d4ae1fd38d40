/*
 * Plugin entry point that builds the configuration and the brewing-stand editor on enable and
 * closes open editors on disable.
 */
package DraraRa;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	private static Main 		 instance;
	private BrewingHandler brewingHandler;
	private Configuration		 configuration;

	public void onEnable()
	{
		// Set first, because both constructors below call getInstance().
		Main.instance = this;
		this.configuration = new Configuration();
		Bukkit.getPluginManager().registerEvents((this.brewingHandler = new BrewingHandler()), this);
	}

	public void onDisable()
	{
		this.brewingHandler.closeEditors();
	}

	public static Main getInstance()
	{
		return Main.instance;
	}

	public Configuration getConfiguration()
	{
		return this.configuration;
	}
}
