// Stand-in for Vault's Economy service.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy {
	double getBalance(OfflinePlayer player);
	/**
	 * Returns nothing here, unlike Vault, which returns an EconomyResponse.
	 */
	void withdrawPlayer(OfflinePlayer player, double amount);
}
