/*
 * Holds the permission nodes the command handlers check, through one shared instance built when
 * the class loads.
 */
package com.ZallaDex.SuperChatManager.Core;

import org.bukkit.permissions.Permission;

/**
 * Permission class
 *
 */

public class SCMPermissions {
	
	private static SCMPermissions instance = new SCMPermissions();
	public static SCMPermissions getInstance(){
		return instance;
	}
	
	public Permission Admin_Overall = new Permission("SuperChatManager.Admin");
	/**
	 * Each handler checks only its own node; for example, ClearChat tests Admin_clearChat.
	 */
	public Permission Admin_clearChat = new Permission("SuperChatManager.Admin.ClearChat");
	public Permission Admin_lockChat = new Permission("SuperChatManager.Admin.LockChat");
	public Permission Admin_antiSwear = new Permission("SuperChatManager.Admin.AntiSwear");

}
