/*
 * Back button of the game room list; it pops the current activity from the app's activity manager.
 */
package com.obsalia.xttz.ota.gameroom;

import android.view.View;

/**
 * 返回按钮
 */
class GameRoomBackListener implements View.OnClickListener {

	final OTAGameRoom activity;

	GameRoomBackListener(OTAGameRoom a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {

		// 返回
		activity.app.getActManager().popActivity();
		return;
	}
}
