// Stand-in for Bukkit's BlockState
package org.bukkit.block;

public class BlockState
{
	private Block	block;

	public BlockState(Block block)
	{
		this.block = block;
	}

	public Block getBlock()
	{
		return this.block;
	}

	/**
	 * Void; Bukkit's returns boolean.
	 */
	public void update()
	{
		this.block.state = this;
	}
}
