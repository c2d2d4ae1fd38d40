// Stand-in for authlib's Property
package com.mojang.authlib.properties;

public class Property
{
	public Property(String name, String value)
	{
	}
}
