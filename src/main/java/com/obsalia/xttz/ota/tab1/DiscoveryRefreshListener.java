/*
 * On pull-to-refresh, starts a new discovery request and hides the spinner at once, without
 * waiting for the reply.
 */
package com.obsalia.xttz.ota.tab1;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 发现列表刷新
 */
class DiscoveryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	/** 发现界面 */
	private final DiscoveryFragment fragment;
	
	DiscoveryRefreshListener(DiscoveryFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onRefresh() {
		fragment.fetchDiscovery();
		fragment.stopRefreshing();
	}

}
