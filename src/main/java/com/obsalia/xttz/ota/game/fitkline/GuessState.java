package com.obsalia.xttz.ota.game.fitkline;

/**
 * Per-player guess flags and counters. lastGuess starts at -1 and guessCount at 0.
 */
public class GuessState {
	public boolean hasGuessed = false;
	public boolean hasShared = false;
	public boolean rewardClaimed = false;
	
	public int lastGuess = -1;

	public int guessCount = 0;
}
