package com.obsalia.xttz.view.match;

/**
 * Called with my place once the week star rank has it (Integer.MAX_VALUE when not ranked).
 */
public interface MyRankListener {
	void onReceive(int rank);
}
