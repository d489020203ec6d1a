/*
 * Runs a coin-flip bet for players. It checks the amount and the chosen side, takes the stake out
 * of the balance held through Main.econ, and rolls a number from 1 to 100. On a win it pays back
 * double; on a loss it reports the face the player did not pick. Bad arguments return false, and
 * senders that are not players get no effect.
 */
package com.github.bralatra.EasyGambler;

import java.util.concurrent.ThreadLocalRandom;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Coinflip implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
	        if (sender instanceof Player) {
	            Player player = (Player) sender;
	            
	            if (args.length < 2) return false;
	            // The second argument must be heads or tales in any letter case; anything else
	            // returns false.
	            if (!args[1].equalsIgnoreCase("heads") && !args[1].equalsIgnoreCase("tales")) return false;	              	           
	            double betAmount;
	            try {
	                betAmount = Double.parseDouble(args[0]);
	            } catch (NumberFormatException e) {
	                return false;
	            }
	            // Written as !(betAmount > 0) so that NaN, zero and negative amounts fail along
	            // with infinities.
	            if (!(betAmount > 0) || Double.isInfinite(betAmount)) return false;
	            
	            // The check is inclusive, so a player may bet their whole balance.
	            if (Double.parseDouble(args[0]) <= Main.econ.getBalance(player.getName())) {
	                player.sendMessage(ChatColor.AQUA + "Successfully deposited $" + args[0]);
	                
	                Main.econ.withdrawPlayer(player.getName(), Double.parseDouble(args[0]));
	                
	                // The upper bound of nextInt is exclusive, so the roll runs from 1 to 100.
	                int randomNum = ThreadLocalRandom.current().nextInt(1, 100 + 1);
	                
	                int winLimit = 48;
	                // Rolls 1 to 48 win, a 48 in 100 chance whichever side was picked. A bet of 10
	                // is withdrawn first and 20 is deposited on a win, a net gain of 10.
	                if (randomNum <= winLimit) {
	                    double winAmount = Double.parseDouble(args[0]) * 2;
	                    player.sendMessage(ChatColor.GREEN + args[1].toUpperCase() + "! You won $" + winAmount + "!");
	                    Main.econ.depositPlayer(player.getName(), winAmount);
	                } else {
	                	String opp;
	                	// On a loss the announced face is the one the player did not choose.
	                	if (args[1].equalsIgnoreCase("heads")) opp = "TALES";
	                	else opp = "HEADS";
	                	player.sendMessage(ChatColor.RED + opp + "! Sorry, you lost!");
	                }
	            } else {
	                player.sendMessage(ChatColor.DARK_RED + "Error: Insufficient Funds");
	            }
	        }
	    // Also returns true for senders that are not players.
	    return true;
	}

}
