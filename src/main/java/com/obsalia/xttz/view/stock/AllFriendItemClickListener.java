/*
 * Opens a user page when a row of the all-friends dynamic list is tapped, reading the row's
 * DynamicInfo from the owning CVAllFriendOperStockDynamic's items and using its context.
 */
package com.obsalia.xttz.view.stock;

import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

/**
 * 全部好友动态股票操作列表-点击事件监听器
 */
class AllFriendItemClickListener implements AdapterView.OnItemClickListener {

	final CVAllFriendOperStockDynamic friendDynamic;

	AllFriendItemClickListener(CVAllFriendOperStockDynamic dynamic) {
		friendDynamic = dynamic;
	}

	/**
	 * Position indexes items directly. A current user id of 0 never counts as self, so while it is
	 * 0 every tap opens OTAOtherPerson with the row's userId as the extra.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// 进入用户详情界面，点击的是自己则进入个人主页
		if (0 != UserFacade.getUserId() && UserFacade.getUserId() == ((DynamicInfo) friendDynamic.items.get(position)).getUserId()) {
			ActivityNavigator.Instance().forwardActivity(friendDynamic.context, OTAMe.class);
		} else {
			ActivityNavigator.Instance().forwardActivity(friendDynamic.context, OTAOtherPerson.class, "userId", 
					((DynamicInfo) friendDynamic.items.get(position)).getUserId());	
		}
	}
}
