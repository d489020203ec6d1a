/*
 * Runs a plain bet for players by the same steps as the coin flip, without a side to choose. It
 * checks the amount, withdraws it through Main.econ and rolls from 1 to 100. A roll of 48 or less
 * deposits twice the stake. Invalid input returns false, and senders that are not players get no
 * effect.
 */
package com.github.bralatra.EasyGambler;

import java.util.concurrent.ThreadLocalRandom;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gambler implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	
        if (sender instanceof Player) {
            Player player = (Player) sender;
            
            if (args.length < 1) return false;
            double betAmount;
            try {
                betAmount = Double.parseDouble(args[0]);
            } catch (NumberFormatException e) {
                return false;
            }
            // The negated comparison also rejects NaN, which fails every numeric comparison.
            if (!(betAmount > 0) || Double.isInfinite(betAmount)) return false;
            
            if (Double.parseDouble(args[0]) <= Main.econ.getBalance(player.getName())) {
                player.sendMessage(ChatColor.AQUA + "Successfully deposited $" + args[0]);
                
                Main.econ.withdrawPlayer(player.getName(), Double.parseDouble(args[0]));
                
                // The roll runs from 1 to 100 because the bound of nextInt is exclusive.
                int randomNum = ThreadLocalRandom.current().nextInt(1, 100 + 1);
                
                int winLimit = 48;
                // With a bet of 5, a roll of 48 deposits 10 for a net gain of 5, while a roll of
                // 49 leaves the 5 already withdrawn.
                if (randomNum <= winLimit) {
                    double winAmount = Double.parseDouble(args[0]) * 2;
                    player.sendMessage(ChatColor.GREEN + "You won $" + winAmount + "!");
                    Main.econ.depositPlayer(player.getName(), winAmount);
                } else {
                	player.sendMessage(ChatColor.RED + "Sorry, you lost!");
                }
            } else {
                player.sendMessage(ChatColor.DARK_RED + "Error: Insufficient Funds");
            }
        }
    // Senders that are not players also reach this line and get true with no message.
    return true;
	}

}
