/*
 * Sends one filled-in copy of the message-listRanks template for each pair of adjacent ranks,
 * naming both ranks and the price of the higher one.
 */
package rankup;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class RankListCommand implements CommandExecutor{ // Lists the ranks

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) 
	{
		FileConfiguration config = Rankup.plugin.getConfig();
		List<String> ranks = config.getStringList("ranks");
		// Stopping at i + 1 < size pairs each rank with the next one: three ranks send two copies,
		// and fewer than two send none.
		for(int i = 0; i + 1 < ranks.size(); i++)
		{
			for(String s : config.getString("message-listRanks").split("\n"))
			{
				s=s.replace("%RANK%", ranks.get(i));
				s=s.replace("%RANK2%", ranks.get(i + 1));
				s=s.replace("%AMOUNT%", config.getStringList("prices").get(i + 1));
				s=s.replace("&", "§");
				sender.sendMessage(s);
			}
		}
		return true;
	}
}
