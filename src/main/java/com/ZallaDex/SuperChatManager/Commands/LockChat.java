/*
 * Toggles a chat lock for permitted players and announces each change to everyone online. The
 * state lives in the public static chatLocked flag, so any code that reads that field sees the
 * change. It is held only in memory and starts unlocked each time the class loads. Arguments are
 * ignored, so every call from a permitted player flips the state.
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
 * Command handler for /lockchat
 *
 */

public class LockChat implements CommandExecutor{
	
	/**
	 * Shared instance; SCMRegistry builds its own LockChat for the command, which still shares the
	 * static flag below.
	 */
	private static LockChat instance = new LockChat();
	public static LockChat getInstance(){
		return instance;
	}

	/**
	 * True while chat is locked; in this class only onCommand writes it.
	 */
	public static boolean chatLocked = false;

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		if(!(sender instanceof Player)){
			sender.sendMessage("[SCM] Only players can do this!");
			return true;
		}
		
		Player player = (Player) sender;
		SCMPermissions perm = SCMPermissions.getInstance();
		
		if(!player.hasPermission(perm.Admin_lockChat)){
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cYou have insufficient permission to execute this."));
			return true;
		}
		
		// Each branch sets the flag before broadcasting, so the announcement matches the stored
		// state. For example, locked chat becomes unlocked and everyone reads "unlocked by" with
		// the sender's name.
		if(chatLocked == false){
			chatLocked = true;
			
			for(Player players : Bukkit.getOnlinePlayers()){
				players.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7===================================================="));
				players.sendMessage("");
				players.sendMessage(ChatColor.translateAlternateColorCodes('&', "      &eChat has been locked by &6"+player.getName()+"    "));
				players.sendMessage("");
				players.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7===================================================="));
			}
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cYou have locked the chat."));
		} else {
			chatLocked = false;
			
			for(Player players : Bukkit.getOnlinePlayers()){
				players.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7===================================================="));
				players.sendMessage("");
				players.sendMessage(ChatColor.translateAlternateColorCodes('&', "      &eChat has been unlocked by &6"+player.getName()+"    "));
				players.sendMessage("");
				players.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7===================================================="));
			}
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a&l(!) &aYou have unlocked the chat."));
		}
		
		return false;
	}

}
