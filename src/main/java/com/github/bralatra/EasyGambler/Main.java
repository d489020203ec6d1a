/*
 * On enable, loads the economy service into the static econ field and binds the coinflip and
 * gamble commands to new executor objects.
 */
package com.github.bralatra.EasyGambler;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Economy econ;
	
	@Override
	public void onEnable() {
		econ = Bukkit.getServicesManager().load(Economy.class);
		getCommand("coinflip").setExecutor(new Coinflip());
		getCommand("gamble").setExecutor(new Gambler());
	}

}
