/*
 * On success, shows a fixed toast and updates the tapped post in memory without reloading it.
 * Failures are ignored.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.moments.model.MomentsSupporter;
import com.obsalia.xttz.response2.UserFacade;

import java.util.ArrayList;

class RewardListener implements RequestListener {

	final OTAStockCommentHome activity;
	final int position;
	final boolean addSelf;

	RewardListener(final OTAStockCommentHome activity,
			final int position, final boolean addSelf) {
		this.activity = activity;
		this.position = position;
		this.addSelf = addSelf;
	}

	@Override
	public void requestFaield(long callbackId, int result, String message) {
	}

	@Override
	public void requestSuccess(long callbackId) {
		Toast.makeText(activity, "打赏消耗10金币", Toast.LENGTH_SHORT)
				.show();
		// The supporter list is created on first use so the add below and the adapter's size
		// checks never meet null.
		if (activity.circleInfos.get(position).getSupporters() == null) {
			activity.circleInfos.get(position).setSupporters(
					new ArrayList<MomentsSupporter>());
		}
		// Only when addSelf is false is the current user appended as a supporter; either way the
		// adapter is told to redraw so the supporter line reflects the list.
		if (!addSelf) {
			MomentsSupporter supporter = new MomentsSupporter();
			supporter.setUserAlias(UserFacade.getUserName());
			supporter.setUserId(UserFacade.getUserId());
			activity.circleInfos
					.get(position).getSupporters().add(supporter);
		}
		activity.adapter.notifyDataSetChanged();
	}

}
