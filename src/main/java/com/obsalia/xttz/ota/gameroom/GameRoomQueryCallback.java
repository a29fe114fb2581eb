/*
 * Receives the reply to a room list query. Either outcome clears both the refreshing and
 * loadingMore flags so new requests can start. On success the activity merges the fetched rooms,
 * replacing the old ones when this was a refresh.
 */
package com.obsalia.xttz.ota.gameroom;

import com.obsalia.xttz.api.RequestListener;

/**
 * 比赛查询回调函数
 *
 */
class GameRoomQueryCallback implements RequestListener {
	
	final OTAGameRoom activity;
	final boolean refresh;
	
	GameRoomQueryCallback(OTAGameRoom a, boolean r) {
		activity = a;
		refresh = r;
	}

	@Override
	public void requestFaield(long request, int rspCode, String message) {
		activity.refreshing = false;
		activity.loadingMore =false;
	}

	@Override
	public void requestSuccess(long request) {
		activity.refreshing = false;
		activity.loadingMore =false;
		activity.refreshRooms(refresh);
	}
}
