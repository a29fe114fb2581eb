/*
 * Pull-to-refresh handler that loads the original helpUrl rather than the current page, so a
 * refresh after following links goes back to the start page.
 */
package com.obsalia.xttz.ota.setting;

import android.support.v4.widget.SwipeRefreshLayout;

class WebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final OTAHelpWebView webView;

	WebViewRefreshListener(OTAHelpWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onRefresh() {
		webView.webView.loadUrl(this.webView.helpUrl);
	}
}
