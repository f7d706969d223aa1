// Stand-in for Vault's Permission and a permissions plugin, in memory.
package net.milkbowl.vault.permission;

import java.util.*;

import org.bukkit.entity.Player;

public class Permission {
	private final Map<UUID, List<String>> groups = new HashMap<>();

	private List<String> groups(Player player) { return groups.computeIfAbsent(player.getUniqueId(), id -> new ArrayList<>()); }
	public String[] getPlayerGroups(Player player) { return groups(player).toArray(new String[0]); }
	/**
	 * Ignores world, which Vault hands to the permissions plugin.
	 */
	public boolean playerAddGroup(String world, Player player, String group) { return groups(player).add(group); }
	public boolean playerRemoveGroup(String world, Player player, String group) { return groups(player).remove(group); }
}
