/*
 * Drives the plug-in end to end through the stub server: each test feeds command lines on standard
 * input, captures everything printed and compares it with exact expected text. Either game outcome
 * may occur, so the win tests accept both possible transcripts. The refusal test checks that bad
 * input leaves the starting balance of 100 unchanged.
 */
package com.github.bralatra.EasyGambler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	
	/**
	 * System.out is restored in finally, so a run that throws still leaves later output visible.
	 */
	private static String run(String lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(buffer));
		try {
			// The argument 100 becomes every player's starting balance in the stub economy.
			Bukkit.main(new String[] {"100"});
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}
	
	@Test
	public void coinflipPaysTwiceTheStakeOrKeepsIt() throws Exception {
		// A stake of 10 from 100 ends at 110 on a win and 90 on a loss.
		String output = run("alice coinflip 10 heads\n");
		assertTrue(output, output.equals("Successfully deposited $10\nHEADS! You won $20.0!\nalice's balance: $110.0\n")
				|| output.equals("Successfully deposited $10\nTALES! Sorry, you lost!\nalice's balance: $90.0\n"));
	}
	
	@Test
	public void gamblePaysTwiceTheStakeOrKeepsIt() throws Exception {
		String output = run("bob gamble 10\n");
		assertTrue(output, output.equals("Successfully deposited $10\nYou won $20.0!\nbob's balance: $110.0\n")
				|| output.equals("Successfully deposited $10\nSorry, you lost!\nbob's balance: $90.0\n"));
	}
	
	@Test
	public void refusalsLeaveTheBalance() throws Exception {
		String balance = "carol's balance: $100.0\n";
		String coinflipUsage = "/coinflip <amount> <heads|tales>\n" + balance;
		String gambleUsage = "/gamble <amount>\n" + balance;
		// Three malformed coinflips and two bad gambles each print the usage and the unchanged
		// balance. The stake of 500 prints a funds error with no usage line, so the handler treats
		// it as handled.
		assertEquals(coinflipUsage + coinflipUsage + coinflipUsage + gambleUsage + gambleUsage + "Error: Insufficient Funds\n" + balance,
				run("carol coinflip 10 edge\ncarol coinflip 10\ncarol coinflip x heads\ncarol gamble 0\ncarol gamble x\ncarol gamble 500\n"));
	}

}
