// Stand-in for the Minecraft server: loads the plugin, lets players join, runs command lines and chat.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final File pluginsFolder;
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();

	public Server(File pluginsFolder){
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
	}

	public File getPluginsFolder(){
		return pluginsFolder;
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public List<Player> getOnlinePlayers(){
		return players;
	}

	public Command getPluginCommand(String name){
		return commands.get(name.toLowerCase());
	}

	/**
	 * Loads the plugin whose plugin.yml is on the class path, registers its commands and enables it
	 */
	public JavaPlugin loadPlugin() throws ReflectiveOperationException{
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		description.getCommands().forEach((name, values) -> {
			Command command = new Command(name);
			commands.put(name.toLowerCase(), command);
			for(Object alias : (List<?>) values.getOrDefault("aliases", List.of())){
				commands.put(alias.toString().toLowerCase(), command);
			}
		});
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public void join(Player player){
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	/**
	 * Runs a command line, typed without its '/'
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine){
		String[] words = commandLine.trim().split(" +");
		Command command = getPluginCommand(words[0]);
		if(command == null){
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		// The executor's false result is ignored here, whereas Bukkit then sends the command's
		// usage text.
		command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	public void chat(Player player, String message){
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		pluginManager.callEvent(event);
		if(event.isCancelled()) return;
		// Sent straight to every online player, with no recipient set or format to change, unlike
		// Bukkit's event.
		for(Player online : players){
			online.sendMessage("<" + player.getName() + "> " + message);
		}
	}
}
