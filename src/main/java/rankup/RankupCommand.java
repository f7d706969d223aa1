package rankup;

import java.text.DecimalFormat;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class RankupCommand implements CommandExecutor{ // Main ranup system

	
	
	
	
	
	
	@SuppressWarnings("unchecked") // Gets rid of pesky warnings about unchecked casting
	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) 
	{
		FileConfiguration config = Rankup.plugin.getConfig();
		//First get player
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		String group[] = Rankup.permission.getPlayerGroups(p);
		List<String> ranks = (List<String>) config.getList("ranks");
		
		String rank = "";
		// The first of the player's groups found in the rank list wins, so only one ranked group
		// counts.
		for(String s : group) //Goes through all of the player's groups
		{
			if(ranks.contains(s)) //Checks if the group list contains the group the player has.
			{
				rank = s;
				break;
			}
		}
		if(rank.equals("")){
			p.sendMessage("§cCould not get group from config; please contact your administrator.");
			return true;
		}
		// After the increment this is the next rank's index, and it equals the list size when the
		// player holds the last rank.
		int index = ranks.indexOf(rank);
		index++;
		if(index==ranks.size()) // Checks if the rank is max
		{
			for(String s : config.getString("message-highestRank").split("\n"))
			{
				s=s.replace("%RANK%", rank);
				// This runs after the placeholder swap, so an & in a rank name also becomes a
				// color code.
				s=s.replace("&", "§");
				p.sendMessage(s);
			}
			return true;
		}
		try 
		{
			String nextRank = ranks.get(index); //Gets the next rank
			// A prices list shorter than the rank list or a non-numeric price throws here, and the
			// catch below reports it.
			if(Rankup.economy.getBalance(Bukkit.getOfflinePlayer(p.getUniqueId())) >= Double.parseDouble(config.getStringList("prices").get(index))) // Checks if the player can afford the next rank
			{
				for(String s : config.getString("message-successfullRankupPrivate").split("\n"))
				{
					s=s.replace("%RANK%", nextRank); // sets to next rank
					s=s.replace("%AMOUNT%", config.getStringList("prices").get(index)); // amount of money player needs/has
					s=s.replace("&", "§"); // Another color code used in plugins. -.-
					p.sendMessage(s);
				}
				if(config.getBoolean("publicRankupMessage"))
				{
					for(String s : config.getString("message-successfullRankupPublic").split("\n"))
					{
						s=s.replace("%RANK%", nextRank);
						s=s.replace("%PLAYER%", p.getName());
						s=s.replace("%AMOUNT%", config.getStringList("prices").get(index));
						s=s.replace("&", "§");
						Bukkit.broadcastMessage(s);
					}
				}
				// The player has already been told about the rankup before the group change and
				// withdrawal happen.
				Rankup.permission.playerAddGroup(null, p, nextRank); // Adds next rank
				Rankup.economy.withdrawPlayer(Bukkit.getOfflinePlayer(p.getUniqueId()), Double.valueOf(config.getStringList("prices").get(index))); //Removes money
				Rankup.permission.playerRemoveGroup(null, p, rank); // Removes old group
			}
			else
			{
				for(String s : config.getString("message-noMoneyToRankup").split("\n"))
				{
					String total = config.getStringList("prices").get(index);
					// Here the balance is below the price, so this is positive: a price of 10000
					// with 2500 held gives "7500.0".
					String left = String.valueOf(Double.valueOf(config.getStringList("prices").get(index)) - Rankup.economy.getBalance(Bukkit.getOfflinePlayer(p.getUniqueId())));
					double percentLeftValue, leftValue, totalValue;
					totalValue = Double.valueOf(total);
					leftValue = Double.valueOf(left);
					s = s.replace("%AMOUNTTOTAL%", total);
					s = s.replace("%AMOUNTLEFT%", left);
					// With those numbers this is 75 percent left and 25 done, and the format keeps
					// at most two decimals.
					percentLeftValue = (leftValue/totalValue)*100;
					DecimalFormat df = new DecimalFormat("##.##");
					String percentLeft = df.format(percentLeftValue);
					String percentDone = df.format(100-percentLeftValue);
					s = s.replace("%PERCENTLEFT%", percentLeft);
					s = s.replace("%PERCENTDONE%", percentDone);
					s = s.replace("%RANK%", nextRank);
					s=s.replace("&", "§");
					p.sendMessage(s);
				}
			}
		}catch(Exception e) // Something went very wrong.
		{
			p.sendMessage("§c§lError");
			e.printStackTrace();
		}
			
		return true;
	}
	
}
