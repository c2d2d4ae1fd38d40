// Stand-in for Bukkit's Player
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player
{
	private boolean		sneaking;
	private Set<String>	permissions = new HashSet<String>();
	private Inventory	openInventory;

	public boolean isSneaking()
	{
		return this.sneaking;
	}

	public void setSneaking(boolean sneak)
	{
		this.sneaking = sneak;
	}

	public boolean hasPermission(String name)
	{
		return this.permissions.contains(name);
	}

	public void addPermission(String name)
	{
		this.permissions.add(name);
	}

	/**
	 * Null when closed; Bukkit returns an InventoryView, never null.
	 */
	public Inventory getOpenInventory()
	{
		return this.openInventory;
	}

	public void openInventory(Inventory inventory)
	{
		inventory.getViewers().add(this);
		this.openInventory = inventory;
	}

	public void closeInventory()
	{
		if (this.openInventory == null) return;
		this.openInventory.getViewers().remove(this);
		this.openInventory = null;
		// Fired after clearing; Bukkit fires it first.
		Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this));
	}
}
