/*
 * Opens a user page when a friend net-value rank row is tapped, reading the entry at that position
 * from CVStockFriendRankList.rankList and using the list's context.
 */
package com.obsalia.xttz.view.stock;

import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.trade.friendrank.response.FriendRankEntry;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

/**
 * 好友净值排名列表点击事件监听器
 */
class FriendRankItemClickListener implements AdapterView.OnItemClickListener {

	final CVStockFriendRankList rankList;

	FriendRankItemClickListener(CVStockFriendRankList list) {
		rankList = list;
	}

	/**
	 * A current user id of 0 never matches, so in that case every tap opens OTAOtherPerson. A
	 * match opens OTAMe with no extra.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// 进入用户详情界面，点击的是自己则进入个人主页
		if (0 != UserFacade.getUserId() && UserFacade.getUserId() == ((FriendRankEntry) rankList.rankList.get(position)).getUserId()) {
			ActivityNavigator.Instance().forwardActivity(rankList.context, OTAMe.class);
		} else {
			ActivityNavigator.Instance().forwardActivity(rankList.context, OTAOtherPerson.class, "userId",
					((FriendRankEntry) rankList.rankList.get(position)).getUserId());	
		}
	}
}
