/*
 * Receives the result of a room list query. A failure only hides the progress dialog. A success
 * hides it and has the activity rebuild its room list, passing on whether this load was a full
 * refresh.
 */
package com.obsalia.xttz.ota.game.match;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

/**
 * 比赛查询回调函数
 */
class MatchLoadCallback implements RequestListener {
	
	final OTAMatchNewMatch activity;
	final boolean refresh;
	
	MatchLoadCallback(OTAMatchNewMatch a, boolean r) {
		activity = a;
		refresh = r;
	}

	@Override
	public void requestFaield(long request, int rspCode, String message) {
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long request) {
		DialogHelper.Instance().hideProgressDialog();
		activity.refreshRoomList(refresh);
	}
}
