// Stand-in for a Bukkit server, driven by commands
package org.bukkit;

import java.io.File;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.BrewingStand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class StandInServer
{
	public World		world = new World("world");
	public Player		player = new Player();
	public JavaPlugin	plugin;

	public StandInServer(File pluginsFolder) throws Exception
	{
		Bukkit.pluginManager = new PluginManager();
		BukkitRunnable.tasks.clear();
		this.world.getBlockAt(1, 64, 0).setType(Material.BREWING_STAND);
		this.world.getBlockAt(0, 64, 0).setType(Material.BREWING_STAND);
		BrewingStand stand = (BrewingStand)this.world.getBlockAt(0, 64, 0).getState();
		stand.setBrewingTime(400);
		stand.setFuelLevel(20);
		stand.update();
		Material[] items = {Material.POTION, Material.POTION, Material.POTION, Material.NETHER_STALK, Material.BLAZE_POWDER};
		for (int i = 0; i < 5; i++) stand.getInventory().setItem(i, new ItemStack(items[i], 1, (short)0));

		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		// Built with a no-argument constructor; Bukkit's own plugin loader also initialises the
		// plugin before onEnable.
		this.plugin = (JavaPlugin)Class.forName((String)description.get("main")).newInstance();
		this.plugin.setDataFolder(new File(pluginsFolder, (String)description.get("name")));
		this.plugin.onEnable();
	}

	public String command(String line)
	{
		String[] words = line.split(" ");
		Event event;
		switch (words[0])
		{
			case "sneak":
				this.player.setSneaking(!this.player.isSneaking());
				return "sneaking: " + this.player.isSneaking();
			case "perm":
				this.player.addPermission(words[1]);
				return "granted";
			case "click":
				event = new PlayerInteractEvent(this.player, Action.RIGHT_CLICK_BLOCK, this.world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
				break;
			case "slot":
				event = new InventoryClickEvent(this.player, this.player.getOpenInventory(), Integer.parseInt(words[1]), ClickType.LEFT);
				break;
			case "own":
				// A fresh player inventory each time, holding only blaze powder in slot 0, unlike
				// a player's lasting one.
				Inventory own = new Inventory(36, "Player");
				own.setItem(0, new ItemStack(Material.BLAZE_POWDER, 1, (short)0));
				event = new InventoryClickEvent(this.player, own, 0, ClickType.valueOf(words[1]));
				break;
			case "tick":
				// Ticks run only when asked; a Bukkit server runs twenty a second itself.
				for (int i = 0; i < Integer.parseInt(words[1]); i++) BukkitRunnable.tick();
				return "ticked";
			case "show":
				Inventory inventory = this.player.getOpenInventory();
				if (inventory == null) return "no inventory is open";
				String shown = inventory.getTitle();
				ItemStack[] items = inventory.getContents();
				for (int slot = 0; slot < items.length; slot++)
					if (items[slot] != null && !items[slot].getItemMeta().getDisplayName().equals(" ")) shown += "\n" + slot + " " + items[slot];
				return shown;
			case "close":
				this.player.closeInventory();
				return "closed";
			default:
				return "unknown command";
		}
		Bukkit.getPluginManager().callEvent(event);
		return words[0] + (event.isCancelled()? ": cancelled" : ": not cancelled");
	}

	public static void main(String[] args) throws Exception
	{
		StandInServer server = new StandInServer(new File("plugins"));
		System.out.println("Bukkit " + Bukkit.getBukkitVersion());
		Scanner input = new Scanner(System.in);
		String line;
		while (input.hasNextLine() && !(line = input.nextLine()).equals("stop")) System.out.println(server.command(line));
		server.plugin.onDisable();
	}
}
