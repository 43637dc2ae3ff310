/*
 * Cancels each chat message and tells the sender that chat is locked whenever the static
 * LockChat.chatLocked flag is set.
 */
package com.ZallaDex.SuperChatManager.Listeners;

import com.ZallaDex.SuperChatManager.Commands.LockChat;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatLocked implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();

        // The flag is read again for each message, so a change to it applies from the next chat
        // onward.
        if (LockChat.chatLocked) {
            e.setCancelled(true);
            p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&c&l(!) &cChat has been locked."));
        }

    }
}
