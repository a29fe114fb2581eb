/*
 * Handles the reply to a join request. Both outcomes hide the progress dialog first. A failure
 * shows the server's message. A success shows a confirmation whose button marks the room at the
 * saved position as joined.
 */
package com.obsalia.xttz.ota.game.match;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

/**
 * 加入房间回调函数
 */
class RoomJoinCallback implements RequestListener {
	
	final OTAMatchNewMatch activity;
	final int position;
	
	RoomJoinCallback(OTAMatchNewMatch a, int p) {
		activity = a;
		position = p;
	}

	@Override
	public void requestFaield(long request, int rspCode, String message) {
		DialogHelper.Instance().hideProgressDialog();
		DialogHelper.getDialogForSingleButton(activity,null,message,null,null).show();
	}

	@Override
	public void requestSuccess(long request) {
		DialogHelper.Instance().hideProgressDialog();
		DialogHelper.getDialogForSingleButton(activity,null,"加入房间成功!",null,new RoomJoinSuccessListener(this)).show();
	}
}
