// Stand-in for the Minecraft server, its plugin and services managers and an economy; main reads the console.
package org.bukkit;

import java.io.File;
import java.util.*;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server extends Permission implements Economy {
	public final File folder;
	final Map<String, Player> players = new HashMap<>();
	private final Map<UUID, Double> balances = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server() throws Exception {
		Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		folder = new File("plugins", (String) plugin.get("name"));
		((Map<?, ?>) plugin.get("commands")).keySet().forEach(name -> commands.put((String) name, new Command()));
		Bukkit.server = this;
		((JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance()).onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) server.console(in.nextLine());
	}

	public void console(String line) throws Exception {
		String[] words = line.split(" ");
		Player player = players.computeIfAbsent(words[0].matches("join|money") ? words[1] : words[0], Player::new);
		if (words[0].equals("money")) balances.put(player.getUniqueId(), Double.valueOf(words[2]));
		else if (words[0].equals("join")) {
			for (var listener : listeners)
				for (var method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerJoinEvent(player));
		} else commands.get(words[1].substring(1)).execute(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
	}

	public Server getServicesManager() { return this; }
	/**
	 * Any service resolves to this server, whereas Bukkit gives null for an unregistered one.
	 */
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return new RegisteredServiceProvider<>(service.cast(this)); }
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public double getBalance(OfflinePlayer player) { return balances.getOrDefault(player.getUniqueId(), 0.0); }
	/**
	 * Returns nothing, unlike Vault's EconomyResponse.
	 */
	public void withdrawPlayer(OfflinePlayer player, double amount) { balances.put(player.getUniqueId(), getBalance(player) - amount); }
}
