/*
 * Handles the antiswear command by flipping the boolean stored at AntiSwear.Toggled in the plugin
 * config and saving it, so the setting survives restarts. A player must hold the AntiSwear admin
 * permission to get past the checks. Only the single argument "toggle" changes anything.
 */
package com.ZallaDex.SuperChatManager.Commands;

import com.ZallaDex.SuperChatManager.Core.SCMPermissions;
import com.ZallaDex.SuperChatManager.Core.SuperChatManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Command Handler for AntiSwear
 */

public class AntiSwear implements CommandExecutor{

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		// Console and other non-player senders are turned away here, before the cast to Player
		// below.
		if(!(sender instanceof Player)){
			sender.sendMessage("[SCM] Only players can do this!");
			return true;
		}
		
		Player player = (Player) sender;
		SCMPermissions perm = SCMPermissions.getInstance();
		SuperChatManager SCM = SuperChatManager.getInstance();
		
		if(!player.hasPermission(perm.Admin_antiSwear)){
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cYou have insufficient permission to execute this."));
			return true;
		}
		
		// An empty argument list only gets a warning; the toggle test below is then false, so
		// nothing else happens.
		if(args.length == 0){
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cInvalid arguments! Please use the help menu!"));
		}
		
		if(args.length == 1&&args[0].equalsIgnoreCase("toggle")){
			
			// getBoolean gives false when the key is missing, so a config without the entry is
			// switched on by the first toggle.
			boolean isAntiSwear = SCM.getConfig().getBoolean("AntiSwear.Toggled");
			if(isAntiSwear == false){
				isAntiSwear = true;
				SCM.getConfig().set("AntiSwear.Toggled", isAntiSwear);
				// Saving right after set writes the new value to config.yml on disk instead of
				// keeping it only in memory.
				SCM.saveConfig();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a&l(!) &aYou have toggled the AntiSwear feature on."));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&l(!) &bAll AntiSwear words are listed in the config."));
			} else if(isAntiSwear == true){
				isAntiSwear = false;
				SCM.getConfig().set("AntiSwear.Toggled", isAntiSwear);
				SCM.saveConfig();
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cYou have toggled the AntiSwear feature off."));
			}
		}
		
		return false;
	}

}
