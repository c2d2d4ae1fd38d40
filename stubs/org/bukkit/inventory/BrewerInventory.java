// Stand-in for Bukkit's BrewerInventory
package org.bukkit.inventory;

public class BrewerInventory extends Inventory
{
	public BrewerInventory()
	{
		// 1.8's had four slots.
		super(5, "Brewing Stand");
	}

	public ItemStack getIngredient()
	{
		return this.getItem(3);
	}

	public ItemStack getFuel()
	{
		return this.getItem(4);
	}
}
