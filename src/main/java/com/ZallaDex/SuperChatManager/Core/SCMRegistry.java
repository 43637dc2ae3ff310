/*
 * Wires the plugin into the server: it hooks up three chat listeners, binds each command name to
 * an executor and sets up config.yml. Each method gets the plugin from
 * SuperChatManager.getInstance(). So they must run after onEnable has stored that instance, which
 * is the order SuperChatManager uses.
 */
package com.ZallaDex.SuperChatManager.Core;

import com.ZallaDex.SuperChatManager.Commands.AntiSwear;
import com.ZallaDex.SuperChatManager.Commands.ClearChat;
import com.ZallaDex.SuperChatManager.Commands.LockChat;
import com.ZallaDex.SuperChatManager.Commands.SCMCommandHandler;
import com.ZallaDex.SuperChatManager.Listeners.AdminJoin;
import com.ZallaDex.SuperChatManager.Listeners.AntiSwearChat;
import com.ZallaDex.SuperChatManager.Listeners.ChatLocked;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

/**
 * Registers all events, configurations, and commands
 *
 */

public class SCMRegistry {
	
	private static SCMRegistry instance = new SCMRegistry();
	public static SCMRegistry getInstance(){
		return instance;
	}
	
	/**
	 * Registering all events
	 */
	
	public void registerEvents(){
		// Listeners are registered against the plugin so the server ties them to it.
		SuperChatManager SCM = SuperChatManager.getInstance();
		
		AdminJoin aj = new AdminJoin();
		ChatLocked cl = new ChatLocked();
		AntiSwearChat asc = new AntiSwearChat();
	
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(aj, SCM);
		pm.registerEvents(cl, SCM);
		pm.registerEvents(asc, SCM);
	}
	
	/**
	 * Load all configurations in the config.yml
	 */
	
	public void loadConfigurations(){
		SuperChatManager SCM = SuperChatManager.getInstance();
		// copyDefaults(true) merges the default values bundled with the plugin into the live
		// config. saveDefaultConfig then writes config.yml to the data folder only if no file is
		// there yet.
		SCM.getConfig().options().copyDefaults(true);
		SCM.saveDefaultConfig();
	}

	/*
	 * Register all commands
	 */
	
	public void registerCommands(){
		SuperChatManager SCM = SuperChatManager.getInstance();
		
		ClearChat cc = new ClearChat();
		LockChat lc = new LockChat();
		AntiSwear as = new AntiSwear();
		SCMCommandHandler SCMHandler = new SCMCommandHandler();
		
		// getCommand looks the name up among the commands declared for this plugin, and each name
		// gets a new executor object.
		SCM.getCommand("clearchat").setExecutor(cc);
		SCM.getCommand("scm").setExecutor(SCMHandler);
		SCM.getCommand("lockchat").setExecutor(lc);
		SCM.getCommand("antiswear").setExecutor(as);
		
	}
}
