/*
 * Pull-to-refresh handler: it requests the first page unless a refresh is already in flight, and
 * hides the spinner straight away in both cases.
 */
package com.obsalia.xttz.ota.gameroom;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 刷新列表
 */
class GameRoomRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final OTAGameRoom activity;

	GameRoomRefreshListener(OTAGameRoom a) {
		activity = a;
	}
	@Override
	public void onRefresh() {
		if (!activity.refreshing) {
			activity.refreshing = true;
			activity.requestRooms(true);
		}
		activity.stopRefresh();

	}
}
