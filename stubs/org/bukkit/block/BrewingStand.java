// Stand-in for Bukkit's BrewingStand, a copy until update() as from 1.12
package org.bukkit.block;

import org.bukkit.inventory.BrewerInventory;

public class BrewingStand extends BlockState
{
	private int				brewingTime;
	private int				fuelLevel;
	private BrewerInventory	inventory = new BrewerInventory();

	public BrewingStand(Block block)
	{
		super(block);
	}

	public BrewingStand(BrewingStand stand)
	{
		super(stand.getBlock());
		this.brewingTime = stand.brewingTime;
		this.fuelLevel = stand.fuelLevel;
		this.inventory = stand.inventory;
	}

	public int getBrewingTime()
	{
		return this.brewingTime;
	}

	public void setBrewingTime(int brewTime)
	{
		this.brewingTime = brewTime;
	}

	public int getFuelLevel()
	{
		return this.fuelLevel;
	}

	public void setFuelLevel(int level)
	{
		this.fuelLevel = level;
	}

	public BrewerInventory getInventory()
	{
		return this.inventory;
	}
}
