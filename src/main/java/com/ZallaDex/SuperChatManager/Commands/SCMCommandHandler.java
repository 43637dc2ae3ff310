/*
 * Routes the plugin's main command: a player who runs it under the command name superchatmanager
 * with the single argument "help" sees the help menu, and everything else is ignored.
 */
package com.ZallaDex.SuperChatManager.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Command Handler for /scm commands
 *
 */

public class SCMCommandHandler implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)){
			sender.sendMessage("[SCM] Only players can do this!");
			return true;
		}
		
		Player player = (Player) sender;
		
		// getName gives the command's registered name, not the alias the player typed.
		if(cmd.getName().equalsIgnoreCase("superchatmanager")){
			if(args.length == 1&&args[0].equalsIgnoreCase("help")){
				HelpMenu.getInstance().onCommand(player, cmd);
			}
		}
		
		return false;
	}

}
