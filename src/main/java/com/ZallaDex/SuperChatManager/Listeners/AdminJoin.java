/*
 * When a player with the plugin's overall admin permission joins, sends them two colour-coded
 * lines: one with the plugin version read from its description file, and one with how to list the
 * commands.
 */
package com.ZallaDex.SuperChatManager.Listeners;

import com.ZallaDex.SuperChatManager.Core.SCMPermissions;
import com.ZallaDex.SuperChatManager.Core.SuperChatManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class AdminJoin implements Listener {

    @EventHandler
    public void adminJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // Players without the admin permission return here, so only admins see the notices below.
        if (!p.hasPermission(SCMPermissions.getInstance().Admin_Overall)) return;
        p.sendMessage(ChatColor.translateAlternateColorCodes('&'
                ,"&bThis server is using &a[SuperChatManager] v" + SuperChatManager.getInstance().pdf.getVersion() + " &bby &6ExampleDev"));
        p.sendMessage(ChatColor.translateAlternateColorCodes('&'
                ,"&bTo see all commands do &6/superchatmanager help &bor &6/scm help"));
    }

}
