/*
 * Routes clicks on the other user's profile items to the matching screen, chosen by the clicked
 * view's id. Each case builds an Intent with the extras that screen reads. Cases that leave the
 * intent null open nothing.
 */
package com.obsalia.xttz.ota.userinfo;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.moments.model.Moments;
import com.obsalia.xttz.ota.circle.OTACircleCommentDetail;
import com.obsalia.xttz.ota.friend.OTAFriend;
import com.obsalia.xttz.ota.subperson.OTASubPerson;
import com.obsalia.xttz.ota.subperson.model.SubPersonInfo;

/**
 * OTA他人资料页面各功能项点击事件
 */
class OtherPersonClickListener implements OnClickListener {

    final OTAOtherPerson person;

	OtherPersonClickListener(OTAOtherPerson person) {
	    this.person = person;
	}
	
	@Override
	public void onClick(View v) {
		// Stays null for the ask-stock item, for a latest-moments tap with no current moment and
		// for unknown ids, so no activity starts.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.his_circle_layout:
			intent = new Intent(person, OTAHisCircle.class);
			intent.putExtra("userId", person.userId);
			// A null alias is sent as an empty string, so the extra is always present.
			intent.putExtra("userName", person.userAlias == null ? "" : person.userAlias);
			break;
		case R.id.rl_live_more:
			// With no latest moment loaded the tap does nothing. Otherwise the moment's fields are
			// copied into a Moments object for the detail screen, with canDelete set to 1.
			if (person.currentMoment != null) { // 有最新动态时跳转到动态详情
				intent = new Intent(person, OTACircleCommentDetail.class);
				Moments item = new Moments();
				item.setMomentsId(person.currentMoment.getMomentsId());
				item.setStockName(person.currentMoment.getStockName());
				item.setStockId(person.currentMoment.getStockId());
				item.setMsg(person.currentMoment.getMsg());
				item.setTime(person.currentMoment.getTime());
				item.setCanDelete(1);
				item.setIconId(person.currentMoment.getIconId());
				item.setImages(person.currentMoment.getImages());
				item.setSupporters(person.currentMoment.getSupporters());
				item.setUserAlias(person.currentMoment.getUserAlias());
				item.setUserId(person.currentMoment.getUserId());

				intent.putExtra("circleInfo", item);
			}
			break;
		// Shows a short toast and opens no screen.
		case R.id.ll_ask_stock:
			Toast.makeText(person, "新功能[@问股]，敬请期待！",
					Toast.LENGTH_SHORT).show();
			break;
		case R.id.his_friend_layout:
			intent = new Intent(person, OTAFriend.class);
			intent.putExtra("otherFriendFlag", 1);
			intent.putExtra("userId", person.userId);
			break;
		case R.id.his_component_layout:
			// A permissionAmount of 0 opens OTAHisCom directly. Any other value opens OTASubPerson
			// with a SubPersonInfo carrying the id, alias and top user level.
			if (person.permissionAmount == 0) {
				intent = new Intent(person, OTAHisCom.class);
				// The userName extra is left out when the alias is null or empty.
				if (person.userAlias != null && !"".equals(person.userAlias))
					intent.putExtra("userName", person.userAlias);
				intent.putExtra("userId", person.userId);
			} else {
				intent = new Intent(person, OTASubPerson.class);
				SubPersonInfo subPersonInfo = new SubPersonInfo();
				subPersonInfo.setUserId(person.userId);
				subPersonInfo.setUserName(person.userAlias);
				subPersonInfo.setTopUserLevel(person.topUserLevel);
				intent.putExtra("subPersonInfo", subPersonInfo);
			}
			break;
		}
		if (intent != null)
			person.startActivity(intent);
	}
}
