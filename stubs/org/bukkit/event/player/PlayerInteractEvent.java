// Stand-in for Bukkit's PlayerInteractEvent
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Event
{
	private Player	player;
	private Action	action;
	private Block	clickedBlock;

	/**
	 * Takes no item, face or hand, unlike Bukkit's.
	 */
	public PlayerInteractEvent(Player who, Action action, Block clickedBlock)
	{
		this.player = who;
		this.action = action;
		this.clickedBlock = clickedBlock;
	}

	public Player getPlayer()
	{
		return this.player;
	}

	public Action getAction()
	{
		return this.action;
	}

	public Block getClickedBlock()
	{
		return this.clickedBlock;
	}
}
