// Stand-in for Bukkit's SkullMeta: the profile field is the server's own
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

public class SkullMeta extends ItemMeta
{
	private GameProfile	profile;
}
