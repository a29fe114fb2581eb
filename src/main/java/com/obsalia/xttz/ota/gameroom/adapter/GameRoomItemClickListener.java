/*
 * Opens the tapped room's page in the in-app web view, passing its URL and name as the helpurl and
 * title extras; a null or empty URL makes the tap do nothing.
 */
package com.obsalia.xttz.ota.gameroom.adapter;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.matchcenter.result.MatchInfo;
import com.obsalia.xttz.ota.setting.OTAHelpWebView;

/**
 * 游戏房间Item事件处理
 *
 */
class GameRoomItemClickListener implements View.OnClickListener {

	final GameRoomAdapter adapter;
	final MatchInfo room;

	GameRoomItemClickListener(GameRoomAdapter a, MatchInfo r) {
		adapter = a;
		room = r;
	}
	
	@Override
	public void onClick(View v) {
		String fTitle = room.getName();
		String fUrl = room.getUrl();

		if(fUrl == null || "".equals(fUrl)){
			return;
		}

		// Starts the web view from the adapter's context, which is the one given to
		// GameRoomAdapter's constructor.
		Intent intent = new Intent(adapter.context, OTAHelpWebView.class);
		intent.putExtra("helpurl", fUrl);
		intent.putExtra("title", fTitle);
		adapter.context.startActivity(intent);
	}
}
