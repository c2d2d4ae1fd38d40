// Stand-in for authlib's GameProfile
package com.mojang.authlib;

import java.util.UUID;

import com.mojang.authlib.properties.PropertyMap;

public class GameProfile
{
	private PropertyMap	properties = new PropertyMap();

	public GameProfile(UUID id, String name)
	{
	}

	public PropertyMap getProperties()
	{
		return this.properties;
	}
}
