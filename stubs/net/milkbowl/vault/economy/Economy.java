// Stand-in for the Vault API's economy; no economy plug-in runs here.
package net.milkbowl.vault.economy;

import java.util.HashMap;

public class Economy {
	private final HashMap<String, Double> balances = new HashMap<>();
	private final double startingBalance;

	public Economy(double startingBalance) {
		this.startingBalance = startingBalance;
	}

	public double getBalance(String player) {
		return balances.getOrDefault(player, startingBalance);
	}

	/**
	 * Returns nothing, unlike Vault's EconomyResponse, and never checks funds.
	 */
	public void withdrawPlayer(String player, double amount) {
		balances.put(player, getBalance(player) - amount);
	}

	public void depositPlayer(String player, double amount) {
		balances.put(player, getBalance(player) + amount);
	}
}
