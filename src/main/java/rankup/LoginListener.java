/*
 * On each player join, adds the player to the first configured rank unless one of the player's
 * groups already appears in the ranks list.
 */
package rankup;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LoginListener implements Listener{ // Gives a newcomer the first rank

	@EventHandler
	public void onJoin(PlayerJoinEvent event)
	{
		Player p = event.getPlayer();
		List<String> ranks = Rankup.plugin.getConfig().getStringList("ranks");
		for(String s : Rankup.permission.getPlayerGroups(p))
		{
			if(ranks.contains(s)) // Keeps the rank he has
			{
				return;
			}
		}
		// An empty ranks list makes get(0) throw here.
		Rankup.permission.playerAddGroup(null, p, ranks.get(0));
	}
}
