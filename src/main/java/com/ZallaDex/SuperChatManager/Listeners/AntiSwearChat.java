/*
 * Blocks chat messages containing any configured swear word while the anti-swear toggle in the
 * config is on, by cancelling the event and warning the sender.
 */
package com.ZallaDex.SuperChatManager.Listeners;

import com.ZallaDex.SuperChatManager.Core.SuperChatManager;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AntiSwearChat implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        SuperChatManager SCM = SuperChatManager.getInstance();
        boolean isAntiSwear = SCM.getConfig().getBoolean("AntiSwear.Toggled");
        List<String> swearwords = SCM.getConfig().getStringList("AntiSwear.Swear Words");
        Player p = e.getPlayer();
        String message = e.getMessage();
        if (!isAntiSwear) return;
        for (String words : swearwords) {
            // This is a case-sensitive substring check, so a listed word also matches inside
            // longer words; the loop keeps going after a hit, so a message with two listed words
            // sends the warning twice.
            if (message.contains(words)) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&l(!) &cPlease do not swear in chat!"));
                e.setCancelled(true);
            }
        }

    }
}
