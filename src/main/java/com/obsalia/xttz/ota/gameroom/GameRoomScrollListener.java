/*
 * Starts loading the next page when the user scrolls down while the last visible row is within
 * four of the end.
 */
package com.obsalia.xttz.ota.gameroom;

import android.support.v7.widget.RecyclerView;

/**
 * 滚动监听刷新
 */
class GameRoomScrollListener extends RecyclerView.OnScrollListener{

	final OTAGameRoom activity;

	GameRoomScrollListener(OTAGameRoom a) {
		activity = a;
	}
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		int lastVisibleItem = activity.layoutManager.findLastVisibleItemPosition();
		int totalItemCount = activity.layoutManager.getItemCount();

		// dy > 0 表示向下滑动
		if (lastVisibleItem >= totalItemCount - 4 && dy > 0) {
			if (!activity.loadingMore) {
				activity.loadingMore = true;
				activity.requestRooms(false);
			}
	    }
	}
}
