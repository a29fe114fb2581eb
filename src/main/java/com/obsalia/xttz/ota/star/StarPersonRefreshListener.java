/*
 * Swipe-to-refresh handler that asks the activity to reload the list, then clears the refresh
 * spinner right after issuing the request.
 */
package com.obsalia.xttz.ota.star;

import android.support.v4.widget.SwipeRefreshLayout;

class StarPersonRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final OTAStarPerson activity;
	
	StarPersonRefreshListener(OTAStarPerson activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRefresh() {
		activity.requestStarPersonList();
		activity.stopRefreshing();
	}
}
