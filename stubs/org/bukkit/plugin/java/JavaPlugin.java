// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final File configFile = new File(getServer().folder, "config.yml");
	private FileConfiguration config;

	public Server getServer() { return Bukkit.server; }
	public Command getCommand(String name) { return getServer().commands.get(name); }

	public FileConfiguration getConfig() {
		try { return config != null ? config : (config = new FileConfiguration(configFile)); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveConfig() {
		// Saving before any getConfig call fails here, while Bukkit's saveConfig loads the config
		// first.
		try { config.save(configFile); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void onEnable() {}
}
