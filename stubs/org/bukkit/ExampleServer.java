// Example server console for the Server stand-in: loads the plugin, lets the named players join, then runs typed lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ExampleServer {

	/**
	 * Arguments: the players who join, in order, NAME or NAME:op; lines: "NAME: /command args", "NAME: text" or "console: /command args"
	 */
	public static void main(String[] args) throws Exception{
		Server server = new Server(new File("target/server/plugins"));
		server.loadPlugin();
		CommandSender console = new CommandSender();
		Map<String, CommandSender> senders = new LinkedHashMap<>();
		for(String arg : args){
			String[] name = arg.split(":");
			Player player = new Player(name[0], name.length > 1 && name[1].equals("op"));
			senders.put(name[0], player);
			server.join(player);
		}
		senders.put("console", console);
		print(senders);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] parts = line.split(": ?", 2);
			CommandSender sender = senders.get(parts[0].trim());
			if(sender == null || parts.length < 2){
				System.out.println("Type NAME: /command args, NAME: text or console: /command args");
			} else if(parts[1].startsWith("/")){
				server.dispatchCommand(sender, parts[1].substring(1));
			} else if(sender instanceof Player player){
				server.chat(player, parts[1]);
			}
			print(senders);
		}
	}

	private static void print(Map<String, CommandSender> senders){
		senders.forEach((name, sender) -> {
			sender.messages.forEach(message -> System.out.println("[" + name + "] " + message));
			sender.messages.clear();
		});
	}
}
