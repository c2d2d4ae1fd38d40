// Stand-in for Bukkit's Inventory
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Inventory
{
	private ItemStack[]		items;
	private String			title;
	private List<Player>	viewers = new ArrayList<Player>();

	public Inventory(int size, String title)
	{
		this.items = new ItemStack[size];
		this.title = title;
	}

	public List<Player> getViewers()
	{
		return this.viewers;
	}

	public ItemStack getItem(int index)
	{
		return this.items[index];
	}

	public void setItem(int index, ItemStack item)
	{
		this.items[index] = item;
	}

	public ItemStack[] getContents()
	{
		return this.items.clone();
	}

	public ItemStack[] getStorageContents()
	{
		// Every slot; a Bukkit player inventory leaves out armor.
		return this.getContents();
	}

	public String getTitle()
	{
		return this.title;
	}
}
