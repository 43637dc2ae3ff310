// Stand-in for Bukkit's JavaPlugin: description, commands and config.yml of a plugin loaded by the Server stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
	private final File dataFolder = new File(Bukkit.getServer().getPluginsFolder(), description.getName());
	private final File configFile = new File(dataFolder, "config.yml");
	private FileConfiguration config;

	public void onEnable(){
	}

	public void onDisable(){
	}

	public PluginDescriptionFile getDescription(){
		return description;
	}

	public InputStream getResource(String filename){
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	public Command getCommand(String name){
		return Bukkit.getServer().getPluginCommand(name);
	}

	public FileConfiguration getConfig(){
		if(config == null){
			config = new FileConfiguration();
			try(InputStream defaults = getResource("config.yml")){
				config.setDefaults(defaults);
				config.load(configFile);
			} catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig(){
		try{
			// A failed save throws here; Bukkit's saveConfig logs it instead.
			getConfig().save(configFile);
		} catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig(){
		if(configFile.exists()) return;
		try(InputStream defaults = getResource("config.yml")){
			dataFolder.mkdirs();
			Files.copy(defaults, configFile.toPath());
		} catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
