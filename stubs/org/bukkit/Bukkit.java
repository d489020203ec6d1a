// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names, then runs
// "<player> <command> <args...>" lines from standard input as players' commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static ServicesManager servicesManager;
	private static Map<String, Command> commands;

	public static ServicesManager getServicesManager() {
		return servicesManager;
	}

	public static Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public static void main(String[] args) throws Exception {
		servicesManager = new ServicesManager();
		commands = new HashMap<>();
		Economy economy = new Economy(Double.parseDouble(args[0]));
		servicesManager.put(Economy.class, economy);
		Map<String, Object> plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) plugin.get("commands")).forEach((name, entry) -> commands.put(name, new Command(entry.get("usage"))));
		((JavaPlugin) Class.forName((String) plugin.get("main")).newInstance()).onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			commands.get(words[1]).execute(new Player(words[0]), words[1], Arrays.copyOfRange(words, 2, words.length));
			// A real server prints no balance; this stub follows each command with the player's
			// balance.
			System.out.println(words[0] + "'s balance: $" + economy.getBalance(words[0]));
		}
	}
}
