/*
 * Prints a fixed list of the plugin's commands to a player. It is not registered as an executor
 * itself; SCMCommandHandler reaches it through the shared instance when the command is run with
 * "help".
 */
package com.ZallaDex.SuperChatManager.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Help Menu command handler
 *
 */

public class HelpMenu{
	
	/**
	 * Created when the class loads, so getInstance never returns null.
	 */
	private static HelpMenu instance = new HelpMenu();
	public static HelpMenu getInstance(){
		return instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd) {
		
		// Non-player senders get a plain message with no colour codes.
		if(!(sender instanceof Player)){
			sender.sendMessage("[SCM] Only players can do this!");
			return true;
		}
		
		Player player = (Player) sender;
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e&l(!) &eDisplaying help menu"));
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6----------+[SuperChatManager]+----------"));
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/superchatmanager|scm help - &bDisplays help menu"));
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/clearchat|cc <all> - &bClear chat"));
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e/lockchat|lc - &bLock/Unlock chat"));
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6----------------------------------------"));
		
		return false;
	}

}
