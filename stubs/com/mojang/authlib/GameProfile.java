// Stand-in for authlib's GameProfile
package com.mojang.authlib;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.properties.Property;

public class GameProfile
{
	private Map<String, Property>	properties = new HashMap<String, Property>();

	/**
	 * Ignores both; authlib stores them.
	 */
	public GameProfile(UUID id, String name)
	{
	}

	public Map<String, Property> getProperties()
	{
		return this.properties;
	}
}
