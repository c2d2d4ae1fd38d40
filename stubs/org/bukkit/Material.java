// Stand-in for Bukkit's Material
package org.bukkit;

public enum Material
{
	AIR, BLAZE_POWDER, BREWING_STAND, COAL, IRON_FENCE, LAVA_BUCKET, NETHER_STALK, POTION, SKULL_ITEM, STAINED_GLASS_PANE, WOOD_BUTTON
}
