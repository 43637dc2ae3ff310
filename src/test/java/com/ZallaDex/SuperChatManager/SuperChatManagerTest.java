/*
 * Loads the plugin into a fresh stubbed Server before every test, joins an operator Alex and a
 * non-operator Sam, then drives the plugin with command lines and chat and checks the text each
 * sender collected. Commands reach the plugin's executors through the names and aliases in
 * plugin.yml, and chat passes through its listeners before being broadcast. Assertions count
 * messages that contain a fragment, so colour codes and prefixes around it don't matter.
 */
package com.ZallaDex.SuperChatManager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ZallaDex.SuperChatManager.Commands.LockChat;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each job, through the plugin loaded in the Server stand-in
 */

public class SuperChatManagerTest {

	/**
	 * JUnit gives each test its own empty directory here, so the config.yml that one test writes
	 * never reaches another.
	 */
	@TempDir
	File plugins;
	Server server;
	/**
	 * The stub grants every permission to an operator and none to anyone else, so Alex passes the
	 * plugin's permission checks and Sam fails them.
	 */
	Player alex = new Player("Alex", true);
	Player sam = new Player("Sam", false);

	@BeforeEach
	public void load() throws Exception{
		// The lock flag is static and outlives the test instance, so without this reset a test
		// that locks chat would leave the next test locked.
		LockChat.chatLocked = false;
		// The constructor also registers this server with Bukkit, and JavaPlugin's field
		// initializers read it, so this must run before loadPlugin.
		server = new Server(plugins);
		server.loadPlugin();
		// Players join after the plugin is enabled, so its join listener sees both; adminJoin
		// depends on this order.
		server.join(alex);
		server.join(sam);
	}

	/**
	 * Counts messages containing the text, not equal to it.
	 */
	static long count(CommandSender sender, String text){
		return sender.messages.stream().filter(message -> message.contains(text)).count();
	}

	@Test
	public void helpMenu(){
		server.dispatchCommand(alex, "scm help");
		server.dispatchCommand(alex, "superchatmanager help");
		// The expected count is 2 because both labels resolve to the same command and each call
		// prints the help line once.
		assertEquals(2, count(alex, "\u00A7e/lockchat|lc - \u00A7bLock/Unlock chat"));
	}

	@Test
	public void clearChat(){
		server.dispatchCommand(alex, "cc all");
		for(Player player : List.of(alex, sam)){
			// Each player must receive exactly 102 empty lines from one clear.
			assertEquals(102, player.messages.stream().filter(String::isEmpty).count());
			assertEquals(1, count(player, "Chat has been cleared by \u00A76Alex"));
		}
		assertEquals(1, count(alex, "You have cleared the chat."));
		// With no argument the command is refused instead of clearing.
		server.dispatchCommand(alex, "clearchat");
		assertEquals(1, count(alex, "Invalid arguments!"));
	}

	@Test
	public void lockChat(){
		server.dispatchCommand(alex, "lc");
		assertEquals(1, count(sam, "Chat has been locked by \u00A76Alex"));
		server.chat(sam, "hello");
		// Sam's message is cancelled, so Server.chat returns before broadcasting and Alex sees
		// nothing.
		assertEquals(1, count(sam, "Chat has been locked."));
		assertEquals(0, count(alex, "<Sam> hello"));
		server.dispatchCommand(alex, "lockchat");
		assertEquals(1, count(sam, "Chat has been unlocked by \u00A76Alex"));
		server.chat(sam, "hello");
		assertEquals(1, count(alex, "<Sam> hello"));
	}

	@Test
	public void antiSwear() throws Exception{
		File config = new File(plugins, "SuperChatManager/config.yml");
		// The file exists before any toggle, so enabling the plugin must already have written the
		// default config.
		assertTrue(config.exists());
		server.dispatchCommand(alex, "antiswear toggle");
		assertTrue(Files.readString(config.toPath()).contains("Toggled: true"));
		server.chat(sam, "oh damn");
		server.chat(sam, "hello");
		assertEquals(1, count(sam, "Please do not swear in chat!"));
		assertEquals(0, count(alex, "<Sam> oh damn"));
		assertEquals(1, count(alex, "<Sam> hello"));
		server.dispatchCommand(alex, "antiswear toggle");
		assertTrue(Files.readString(config.toPath()).contains("Toggled: false"));
		server.chat(sam, "oh damn");
		assertEquals(1, count(alex, "<Sam> oh damn"));
	}

	@Test
	public void adminJoin(){
		assertEquals(1, count(alex, "[SuperChatManager] v1.0 "));
		// Only the operator gets the version notice on joining.
		assertTrue(sam.messages.isEmpty());
	}

	@Test
	public void guards(){
		// A plain CommandSender is not a Player, so it trips the plugin's players-only check.
		CommandSender console = new CommandSender();
		for(String line : List.of("cc all", "lc", "antiswear toggle")){
			server.dispatchCommand(sam, line);
			server.dispatchCommand(console, line);
		}
		assertEquals(3, count(sam, "You have insufficient permission to execute this."));
		// Three lines each, refused once per sender: Sam for lacking permission, the console for
		// not being a player.
		assertEquals(3, count(console, "[SCM] Only players can do this!"));
		// Zero here shows that no refused clear or lock was broadcast.
		assertEquals(0, count(alex, "Chat has been"));
	}
}
