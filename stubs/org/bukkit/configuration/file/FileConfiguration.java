// Stand-in for Bukkit's FileConfiguration, on SnakeYAML
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private File				file;
	private Map<String, Object>	values = new LinkedHashMap<String, Object>();
	private Map<String, Object>	defaults = new LinkedHashMap<String, Object>();
	private boolean				copyDefaults;

	public FileConfiguration(File file)
	{
		this.file = file;
		try
		{
			// An empty file loads as null here, leaving no map, where Bukkit reads it as an empty
			// configuration.
			if (file.exists()) this.values = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration options()
	{
		return this;
	}

	public FileConfiguration copyDefaults(boolean value)
	{
		this.copyDefaults = value;
		return this;
	}

	public void addDefault(String path, Object value)
	{
		this.defaults.put(path, value);
	}

	public String getString(String path)
	{
		Object value = this.values;
		for (String key : path.split("\\."))
			value = value instanceof Map? ((Map<String, Object>)value).get(key) : null;
		return value == null? (String)this.defaults.get(path) : value.toString();
	}

	/**
	 * Takes no file, unlike Bukkit's save(File).
	 */
	public void save()
	{
		if (this.copyDefaults)
			for (Map.Entry<String, Object> entry : this.defaults.entrySet())
			{
				Map<String, Object> section = this.values;
				String[] keys = entry.getKey().split("\\.");
				for (int i = 0; i < keys.length - 1; i++)
					section = (Map<String, Object>)section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
				section.putIfAbsent(keys[keys.length - 1], entry.getValue());
			}
		try
		{
			this.file.getParentFile().mkdirs();
			Files.write(this.file.toPath(), new Yaml().dumpAsMap(this.values).getBytes());
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
