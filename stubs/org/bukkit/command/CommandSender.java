// Stand-in for Bukkit's CommandSender, and on its own the server console: it keeps what it is sent.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	public final List<String> messages = new ArrayList<>();

	/**
	 * Only records the message; Bukkit delivers it.
	 */
	public void sendMessage(String message){
		messages.add(message);
	}
}
