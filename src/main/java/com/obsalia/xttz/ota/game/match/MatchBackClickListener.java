/*
 * Handles the back button on the match screen by popping the current activity from the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;

/**
 * 返回按钮监听器
 */
class MatchBackClickListener implements View.OnClickListener {

	final OTAMatchNewMatch activity;

	MatchBackClickListener(OTAMatchNewMatch a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		// 返回
		activity.app.getActManager().popActivity();
	}
}
