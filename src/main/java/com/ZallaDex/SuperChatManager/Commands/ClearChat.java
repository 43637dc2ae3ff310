/*
 * Clears chat for every online player when a permitted player runs the command with the single
 * argument "all". Each player is sent a block of blank lines followed by a framed notice naming
 * who cleared it. The sender then gets a confirmation.
 */
package com.ZallaDex.SuperChatManager.Commands;

import com.ZallaDex.SuperChatManager.Core.SCMPermissions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Command handler for /clearchat
 *
 */

public class ClearChat implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)){
			sender.sendMessage("[SCM] Only players can do this!");
			return true;
		}
		
		Player player = (Player) sender;
		SCMPermissions perm = SCMPermissions.getInstance();
		
		if(!player.hasPermission(perm.Admin_clearChat)){
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cYou have insufficient permission to execute this."));
			return true;
		}
		
		// An empty argument list gets a warning only; any argument other than "all", or more than
		// one argument, does nothing.
		if(args.length == 0){
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cInvalid arguments! Please use the help menu!"));
		}
		
		if(args.length == 1&&args[0].equalsIgnoreCase("all")){
			
			// The sender is online too, so they also get the cleared screen before the
			// confirmation below.
			for(Player players : Bukkit.getOnlinePlayers()){
				
				// A hundred blank messages push earlier chat lines out of the visible chat window.
				for(int i = 0; i < 100; i++){
					players.sendMessage("");
				}
				
				players.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7===================================================="));
				players.sendMessage("");
				players.sendMessage(ChatColor.translateAlternateColorCodes('&', "      &eChat has been cleared by &6"+player.getName()+"    "));
				players.sendMessage("");
				players.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7===================================================="));
				
			}
			
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&l(!) &eYou have cleared the chat."));
			
		}
		
		return false;
	}

}
