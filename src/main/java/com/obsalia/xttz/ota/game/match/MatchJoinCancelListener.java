/*
 * Cancel button of the join confirmation dialog; clicking it sends no join request and changes no
 * state.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.DialogInterface;

/**
 * 加入房间取消按钮监听器
 */
class MatchJoinCancelListener implements DialogInterface.OnClickListener {
	
	final MatchItemClickListener parent;
	
	MatchJoinCancelListener(MatchItemClickListener p) {
		parent = p;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		return;
	}
};
