// Stand-in for Bukkit's ItemMeta
package org.bukkit.inventory.meta;

public class ItemMeta
{
	/**
	 * Bukkit starts with null.
	 */
	private String	displayName = "";

	public String getDisplayName()
	{
		return this.displayName;
	}

	public void setDisplayName(String name)
	{
		this.displayName = name;
	}
}
