/*
 * Opens the friend search screen through the fragment's appGlobal activity manager when the search
 * button on the discovery screen is tapped.
 */
package com.obsalia.xttz.ota.tab1;

import android.view.View;

import com.obsalia.xttz.ota.friend.OTASearchFriend;

/**
 * 搜索好友点击事件
 */
class SearchFriendClickListener implements View.OnClickListener {

	/** 发现界面 */
	private final DiscoveryFragment fragment;
	
	SearchFriendClickListener(DiscoveryFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.appGlobal.getActManager().forwardActivity(fragment.getActivity(), OTASearchFriend.class);
	}

}
