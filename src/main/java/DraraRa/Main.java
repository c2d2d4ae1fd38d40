package DraraRa;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	private static Main 		 instance;
	private BrewingHandler furnaceHandler;
	private Configuration		 configuration;

	public void onEnable()
	{
		Main.instance = this;
		this.configuration = new Configuration();
		Bukkit.getPluginManager().registerEvents((this.furnaceHandler = new BrewingHandler()), this);
	}

	public void onDisable()
	{
		this.furnaceHandler.reload();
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
