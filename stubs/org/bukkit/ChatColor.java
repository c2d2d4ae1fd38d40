// Stand-in for Bukkit's ChatColor
package org.bukkit;

public class ChatColor
{
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
	{
		// Keeps case; Bukkit lowercases.
		return textToTranslate.replaceAll("(?i)" + altColorChar + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
