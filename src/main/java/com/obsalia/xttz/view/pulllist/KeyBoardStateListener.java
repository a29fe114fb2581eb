package com.obsalia.xttz.view.pulllist;

/**
 * 软键盘状态回调: PullToRefreshView.KEYBOARD_SHOW (-3) 弹出, KEYBOARD_HIDE (-2) 收起
 */
public interface KeyBoardStateListener {
	void onKeyBoardStateChange(int state);
}
