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
	private ClickType	click;

	public InventoryClickEvent(Player whoClicked, Inventory clickedInventory, int slot, ClickType click)
	{
		this.whoClicked = whoClicked;
		this.clickedInventory = clickedInventory;
		this.slot = slot;
		this.click = click;
	}

	public Player getWhoClicked()
	{
		return this.whoClicked;
	}

	public Inventory getInventory()
	{
		// Read at call time; Bukkit's event keeps the view it was made with.
		return this.whoClicked.getOpenInventory();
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

	public ClickType getClick()
	{
		return this.click;
	}

	public boolean isShiftClick()
	{
		return this.click == ClickType.SHIFT_LEFT;
	}
}
