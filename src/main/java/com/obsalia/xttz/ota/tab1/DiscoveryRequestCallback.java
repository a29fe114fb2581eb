/*
 * Passes a discovery reply back to the fragment: success goes to onDiscoveryFetched, which checks
 * the error code, and failure reloads cached or default data.
 */
package com.obsalia.xttz.ota.tab1;

import com.obsalia.xttz.api.RequestListener;

/**
 * 发现请求回调
 */
class DiscoveryRequestCallback implements RequestListener {

	/** 发现界面 */
	private final DiscoveryFragment fragment;
	
	DiscoveryRequestCallback(DiscoveryFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void requestFaield(long requestId, int errorCode, String errorMessage) {
		fragment.loadCachedDiscovery();
	}

	@Override
	public void requestSuccess(long requestId) {
		fragment.onDiscoveryFetched();
	}

}
