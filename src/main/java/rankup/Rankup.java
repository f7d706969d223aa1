/*
 * Bukkit plugin main class: on enable it looks up the Vault permission and economy services and
 * stores them, with the plugin instance, in static fields that the command classes read. It then
 * registers the commands and a login listener, and writes default ranks, prices and messages into
 * the config. Ranks and prices are parallel lists, where the price at index i is the cost of
 * reaching rank i.
 */
package rankup;

import java.util.ArrayList;
import java.util.List;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Rankup extends JavaPlugin{
	
	/**
	 * Stays null when no permission provider is registered, and RankupCommand uses it without a
	 * null check.
	 */
	public static Permission permission = null;
    public static Economy economy = null;
    public static String version = "1.7c";
    public static JavaPlugin plugin;

    private boolean setupPermissions()
    {
        // Vault implementations are looked up through the services manager, and the registration
        // is null when none is installed.
        RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager().getRegistration(Permission.class);
        if (permissionProvider != null) {
            permission = permissionProvider.getProvider();
        }
        return (permission != null);
    }

    private boolean setupEconomy()
    {
        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.economy.Economy.class);
        if (economyProvider != null) {
            economy = economyProvider.getProvider();
        }

        return (economy != null);
    }
	
	// Methods ///////////////////////////////////////////////////
	public void onEnable(){ // When enabled
		
		
		
		FileConfiguration config = getConfig();
		// Set before the command executors are registered, because they reach the config through
		// this static field.
		plugin = this;
		setupPermissions();
		setupEconomy();
		
		
		this.getCommand("rankup").setExecutor(new RankupCommand());
		this.getCommand("ranks").setExecutor(new RankListCommand());
		this.getCommand("pru").setExecutor(new InfoCommand());
		this.getServer().getPluginManager().registerEvents(new LoginListener(), this);
		

		// Sets the default rank order here if there is nothing set in the config ///////////////
		List<String> ranks = new ArrayList<String>();
		ranks.add("A-Rank");
		ranks.add("B-Rank");
		ranks.add("C-Rank");
		ranks.add("D-Rank");
		// addDefault only fills keys missing from the config file, so an admin's edited list wins.
		config.addDefault("ranks", ranks);
		

		// All deafult prices
		List<String> prices = new ArrayList<String>();
		prices.add("0");
		prices.add("10000");
		prices.add("30000");
		prices.add("75000");
		// For example, going from B-Rank (index 1) to C-Rank costs the entry at index 2, which is
		// 30000, so entry 0 is never charged.
		config.addDefault("prices", prices);
		// Messages
		config.addDefault("message-noMoneyToRankup", "&4&lError: &cNot enough money!\n&eYou need $%AMOUNTTOTAL%");
		config.addDefault("message-highestRank", "&aGood work! You're at the highest rank (%RANK%)!");
		config.addDefault("message-successfullRankupPrivate", "&aYou Successfully ranked up to: &d%RANK%");
		config.addDefault("message-successfullRankupPublic", "&a%PLAYER% &eSuccessfully ranked up to: &d%RANK%");
		config.addDefault("message-listRanks", "&r%RANK% &e» &r%RANK2% &efor &r%AMOUNT%");
		config.addDefault("publicRankupMessage", true);
		// Without copyDefaults, saveConfig would not write the defaults to disk.
		config.options().copyDefaults(true);
		saveConfig();
	}
}
