/*
 * Loads the plugin's message texts from the config file, writing built-in defaults for any missing
 * keys, and serves them with colour codes applied. The constructor registers the defaults, saves
 * and reloads the file, then translates each text once and caches it under its key without the
 * "Messages." part. getMessage only reads that cache. Everything is read through
 * Main.getInstance(), so the plugin instance must be set first.
 */
package DraraRa;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;

public class Configuration
{
	/**
	 * Holds ten cached texts keyed by short name, such as "RemoveTime". Nothing is added after
	 * construction, so edits to the file take effect only when a new Configuration is built.
	 */
	private Map<String, String> messages = new HashMap<>();
	private String              prefix;

	public Configuration()
	{
		// With copyDefaults on, saveConfig writes every default below that the file lacks and
		// keeps the values already present.
		Main.getInstance().getConfig().options().copyDefaults(true);
		Main.getInstance().getConfig().addDefault("Prefix"              , "&7[&cDraraRa&7] ");
		Main.getInstance().getConfig().addDefault("Messages.InventoryName"     , "           Brewing Editor");
		Main.getInstance().getConfig().addDefault("Messages.RemoveTime"        , "&8-0.5s");
		Main.getInstance().getConfig().addDefault("Messages.AddTime"           , "&8+0.5s");
		Main.getInstance().getConfig().addDefault("Messages.BrewingTime"       , "&7Brewing Time ( &8%time%s &7)");
		Main.getInstance().getConfig().addDefault("Messages.FuelLevel"         , "&7Fuel Level ( &8%level% &7)");
		Main.getInstance().getConfig().addDefault("Messages.ArrowFuel"         , "&aFuel");
		Main.getInstance().getConfig().addDefault("Messages.ArrowIngredient"   , "&aIngredient");
		Main.getInstance().getConfig().addDefault("Messages.ArrowPotionResult" , "&aPotion Result");
		Main.getInstance().getConfig().addDefault("Messages.ItemNone"          , "&cNone");
		Main.getInstance().getConfig().addDefault("Messages.GlassPaneDirection", "&3->");
		Main.getInstance().saveConfig();
		Main.getInstance().reloadConfig();

		// '&' followed by a code letter becomes a colour code, e.g. "&cNone" shows None in red.
		this.prefix = ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Prefix"));
		this.messages.put("InventoryName", ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Messages.InventoryName")));
		this.messages.put("RemoveTime", ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Messages.RemoveTime")));
		this.messages.put("AddTime", ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Messages.AddTime")));
		this.messages.put("BrewingTime", ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Messages.BrewingTime")));
		this.messages.put("FuelLevel", ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Messages.FuelLevel")));
		this.messages.put("ArrowFuel", ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Messages.ArrowFuel")));
		this.messages.put("ArrowIngredient", ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Messages.ArrowIngredient")));
		this.messages.put("ArrowPotionResult", ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Messages.ArrowPotionResult")));
		this.messages.put("ItemNone", ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Messages.ItemNone")));
		this.messages.put("GlassPaneDirection", ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Messages.GlassPaneDirection")));
	}

	/**
	 * path must be one of the ten keys cached in the constructor; any other key makes get return
	 * null and the replace call throw. %prefix% is filled here, while callers fill other
	 * placeholders such as %time% themselves.
	 */
	public String getMessage(String path)
	{
		return this.messages.get(path).replace("%prefix%", this.prefix);
	}
}
