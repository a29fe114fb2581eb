/*
 * Receives the result of one friend-rank request and hides the progress dialog on both success and
 * failure.
 */
package com.obsalia.xttz.view.stock;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

/**
 * 好友排名界面数据加载完成后回调
 *
 */
class RankRequestCallback implements RequestListener {

	final CVStockFriendRankList rankList;
	final boolean refreshing;

	RankRequestCallback(CVStockFriendRankList rankList, boolean refreshing) {
		this.rankList = rankList;
		this.refreshing = refreshing;
	}

	@Override
	public void requestSuccess(long requestTime) {
		DialogHelper.Instance().hideProgressDialog();
		// Acts only when the time matches the list's latest stamp, so older or cancelled requests
		// are dropped. On a refresh the list is cleared before onRankLoaded appends.
		if (rankList.requestTime == requestTime) {
			if (refreshing)
				rankList.rankList.clear();
			rankList.onRankLoaded();
		}
	}

	@Override
	public void requestFaield(long requestTime, int errorCode, String errorMsg) {
		DialogHelper.Instance().hideProgressDialog();
	}
}
