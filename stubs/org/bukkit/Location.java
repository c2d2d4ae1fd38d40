// Stand-in for Bukkit's Location
package org.bukkit;

import org.bukkit.block.Block;

public class Location
{
	private World	world;
	private int		x;
	private int		y;
	private int		z;

	/**
	 * Whole-number coordinates only; Bukkit's Location holds doubles.
	 */
	public Location(World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld()
	{
		return this.world;
	}

	public Block getBlock()
	{
		return this.world.getBlockAt(this.x, this.y, this.z);
	}

	public int getBlockX()
	{
		return this.x;
	}

	public int getBlockY()
	{
		return this.y;
	}

	public int getBlockZ()
	{
		return this.z;
	}
}
