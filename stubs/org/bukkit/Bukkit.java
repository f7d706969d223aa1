// Stand-in for Bukkit's static API.
package org.bukkit;

import java.util.UUID;

public class Bukkit {
	public static Server server;

	/**
	 * Gives an id-only OfflinePlayer, unlike Bukkit.
	 */
	public static OfflinePlayer getOfflinePlayer(UUID id) { return () -> id; }
	public static void broadcastMessage(String message) { server.players.values().forEach(p -> p.sendMessage(message)); }
}
