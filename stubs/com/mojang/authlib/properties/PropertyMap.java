// Stand-in for authlib's PropertyMap
package com.mojang.authlib.properties;

import java.util.HashMap;

public class PropertyMap extends HashMap<String, Property>
{
}
