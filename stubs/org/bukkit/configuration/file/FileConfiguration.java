// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values, defaults = new LinkedHashMap<>();

	public FileConfiguration(File file) throws IOException {
		values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new LinkedHashMap<>();
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}

	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	/**
	 * Reads only top-level keys; Bukkit also resolves dotted paths into sections.
	 */
	private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
	public List<?> getList(String path) { return (List<?>) get(path); }
	public List<String> getStringList(String path) { return getList(path).stream().map(String::valueOf).toList(); }
	public String getString(String path) { return (String) get(path); }
	/**
	 * A missing key throws here, whereas Bukkit gives false.
	 */
	public boolean getBoolean(String path) { return (Boolean) get(path); }
}
