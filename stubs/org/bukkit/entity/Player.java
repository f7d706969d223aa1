// Stand-in for Bukkit's Player: prints what it is sent.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public record Player(String getName) implements OfflinePlayer, CommandSender {
	/**
	 * The id is derived from the name here, unlike Bukkit's account id.
	 */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName.getBytes()); }
	public void sendMessage(String message) { System.out.println(getName + ": " + message); }
}
