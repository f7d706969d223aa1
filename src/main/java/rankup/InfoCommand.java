/*
 * Answers the command by sending the sender one colored line with Rankup.version, and always
 * reports the command as handled.
 */
package rankup;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class InfoCommand implements CommandExecutor{ // Tells the version

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) 
	{
		sender.sendMessage("§aRankup §eversion §d" + Rankup.version);
		return true;
	}
}
