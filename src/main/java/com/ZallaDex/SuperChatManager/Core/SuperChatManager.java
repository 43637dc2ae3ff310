/*
 * Plugin entry point: on enable it stores itself as the static instance, then has SCMRegistry
 * register listeners and commands and load the config, in that order.
 */
package com.ZallaDex.SuperChatManager.Core;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class
 *
 */

public class SuperChatManager extends JavaPlugin{

	public PluginDescriptionFile pdf = this.getDescription();
	
	SCMRegistry reg = SCMRegistry.getInstance();
	
	private static SuperChatManager instance;
	
	public static SuperChatManager getInstance(){
		return instance;
	}
	
	@Override
	public void onEnable(){
		
		// This must run first, because every registry method and command handler reaches the
		// plugin through getInstance.
		instance = this;
		
		reg.registerEvents();
		reg.registerCommands();
		reg.loadConfigurations();
	}
	
	@Override
	public void onDisable(){
		
	}
}
