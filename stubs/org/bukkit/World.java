// Stand-in for Bukkit's World
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World
{
	private String				name;
	private Map<String, Block>	blocks = new HashMap<String, Block>();

	public World(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}

	public Block getBlockAt(int x, int y, int z)
	{
		// New positions are air, not world terrain.
		return this.blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(new Location(this, x, y, z)));
	}
}
