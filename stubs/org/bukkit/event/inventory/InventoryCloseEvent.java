// Stand-in for Bukkit's InventoryCloseEvent
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class InventoryCloseEvent extends Event
{
	private Player	player;

	/**
	 * No inventory, unlike Bukkit's view.
	 */
	public InventoryCloseEvent(Player player)
	{
		this.player = player;
	}

	public Player getPlayer()
	{
		return this.player;
	}
}
