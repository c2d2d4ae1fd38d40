// Stand-in for Bukkit's Block
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block
{
	private Location	location;
	private Material	type = Material.AIR;
	BlockState			state;

	public Block(Location location)
	{
		this.location = location;
	}

	public Material getType()
	{
		return this.type;
	}

	public void setType(Material type)
	{
		this.type = type;
		if (type == Material.BREWING_STAND) this.state = new BrewingStand(this);
	}

	public BlockState getState()
	{
		// Fails off stands; Bukkit gives every block a state.
		return new BrewingStand((BrewingStand)this.state);
	}

	public Location getLocation()
	{
		return this.location;
	}
}
