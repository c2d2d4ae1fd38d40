// Stand-in for Bukkit's InventoryClickEvent
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event
{
	private Player		whoClicked;
	private Inventory	clickedInventory;
	private int			slot;

	public InventoryClickEvent(Player whoClicked, Inventory clickedInventory, int slot)
	{
		this.whoClicked = whoClicked;
		this.clickedInventory = clickedInventory;
		this.slot = slot;
	}

	public Player getWhoClicked()
	{
		return this.whoClicked;
	}

	public Inventory getClickedInventory()
	{
		return this.clickedInventory;
	}

	public ItemStack getCurrentItem()
	{
		return this.clickedInventory.getItem(this.slot);
	}

	public int getSlot()
	{
		return this.slot;
	}
}
