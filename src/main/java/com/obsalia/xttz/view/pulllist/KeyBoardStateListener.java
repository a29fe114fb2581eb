package com.obsalia.xttz.view.pulllist;

/**
 * Soft keyboard state: PullToRefreshView.KEYBOARD_SHOW (-3) when shown, KEYBOARD_HIDE (-2) when
 * hidden.
 */
public interface KeyBoardStateListener {
	void onKeyBoardStateChange(int state);
}
