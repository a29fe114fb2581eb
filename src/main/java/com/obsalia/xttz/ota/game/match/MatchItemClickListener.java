/*
 * Reacts to a tap on a room in the match list. Rooms the viewer created, or has already joined,
 * are refused with a one-button notice. Any other room gets a two-button confirmation dialog, and
 * its confirm button starts the join for that list position.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.util.JoinStatus;
import com.obsalia.xttz.util.ViewerSide;
import com.obsalia.xttz.view.DialogHelper;

/**
 * 房间列表项点击监听器
 */
class MatchItemClickListener implements AdapterView.OnItemClickListener {

	final OTAMatchNewMatch activity;

	MatchItemClickListener(OTAMatchNewMatch a) {
		activity = a;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
		
		// 是否是自己创建的
		if (activity.roomList.get(position).getIsMyRoom() == ViewerSide.Me) {
			DialogHelper.getDialogForSingleButton(activity,null,"您无法加入自己创建的房间",null,null).show();
			return;
		}
		
		// 是否已经参与该房间
		if (activity.roomList.get(position).getIsJoin() == JoinStatus.Has_Join) {
			DialogHelper.getDialogForSingleButton(activity,null,"不能重复加入",null,null).show();
			return;
			
		}
		
		// The confirm listener keeps only the position, so the room id is read from roomList again
		// when the user confirms.
		DialogHelper.getDialogForTwoButtons(activity,null,"确认加入该约战房间？",null,
				new MatchJoinCancelListener(this),null,new MatchJoinConfirmListener(this, position)).show();
	}
}
