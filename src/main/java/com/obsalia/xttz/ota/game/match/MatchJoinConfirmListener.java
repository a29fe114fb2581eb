/*
 * Confirm button of the join dialog: on click it reads the room id at the saved list position and
 * passes both to the activity's joinRoom.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.DialogInterface;

/**
 * 加入房间确认按钮监听器
 */
class MatchJoinConfirmListener implements DialogInterface.OnClickListener {
	
	final MatchItemClickListener parent;
	/**
	 * Row index captured when the dialog was opened.
	 */
	final int position;
	
	MatchJoinConfirmListener(MatchItemClickListener p, int pos) {
		parent = p;
		position = pos;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 加入房间请求
		parent.activity.joinRoom(position, parent.activity.roomList.get(position).getRoomId());
	}
}
