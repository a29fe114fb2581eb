/*
 * OK button of the join-success dialog: it marks the room at the saved row as joined and redraws
 * the list, so a later tap on that row hits the duplicate-join check.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.DialogInterface;

import com.obsalia.xttz.util.JoinStatus;

class RoomJoinSuccessListener implements DialogInterface.OnClickListener {
	
	final RoomJoinCallback parent;
	
	RoomJoinSuccessListener(RoomJoinCallback p) {
		parent = p;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.activity.roomList.get(parent.position).setIsJoin(JoinStatus.Has_Join);
	    parent.activity.roomAdapter.notifyDataSetChanged();
	}
}
