/*
 * Builds item stacks with a display name; getTexturedSkull reuses getItem for a player head, then
 * writes a profile carrying the texture into the meta's private field by reflection.
 */
package DraraRa;

import java.lang.reflect.Field;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class ItemStackUtils
{
	public static ItemStack getItem(Material material, int amount, int data, String name)
	{
		ItemStack item = new ItemStack(material, amount, (short)data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);

		return item;
	}

	public static ItemStack getTexturedSkull(String name, String texture)
	{
		ItemStack skull = ItemStackUtils.getItem(Material.SKULL_ITEM, 1, 3, name);
		ItemMeta meta = skull.getItemMeta();
		GameProfile profile = new GameProfile(UUID.randomUUID(), null);
		profile.getProperties().put("textures", new Property("textures", texture));
		// Before 1.13 no call gives a head its texture
		try
		{
			// getDeclaredField looks only at the meta's own runtime class; if it lacks the field,
			// the trace is printed and the head is returned without its texture.
			Field profileField = meta.getClass().getDeclaredField("profile");
			profileField.setAccessible(true);
			profileField.set(meta, profile);
		}
		catch (ReflectiveOperationException e)
		{
			e.printStackTrace();
		}
		skull.setItemMeta(meta);

		return skull;
	}
}
