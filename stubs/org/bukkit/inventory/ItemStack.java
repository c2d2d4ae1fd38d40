// Stand-in for Bukkit's ItemStack
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack
{
	private Material	type;
	private int			amount;
	private short		durability;
	private ItemMeta	meta;

	public ItemStack(Material type, int amount, short damage)
	{
		this.type = type;
		this.amount = amount;
		this.durability = damage;
		this.meta = type == Material.SKULL_ITEM? new SkullMeta() : new ItemMeta();
	}

	public ItemMeta getItemMeta()
	{
		// The same object each call; Bukkit hands out a copy.
		return this.meta;
	}

	public void setItemMeta(ItemMeta itemMeta)
	{
		this.meta = itemMeta;
	}

	public String toString()
	{
		return this.type + ":" + this.durability + " " + this.amount + " " + this.meta.getDisplayName();
	}
}
