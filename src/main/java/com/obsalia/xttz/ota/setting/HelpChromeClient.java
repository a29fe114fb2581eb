/*
 * Chrome client for the help page that drives the pull-to-refresh spinner from load progress and
 * stores the page title in shareTitle for later sharing.
 */
package com.obsalia.xttz.ota.setting;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class HelpChromeClient extends WebChromeClient {

	final OTAHelpWebView webView;
	
	public HelpChromeClient(OTAHelpWebView webView) {
		this.webView = webView;
	}
	
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			webView.refreshLayout.setRefreshing(false);
		} else {
			// The isRefreshing check avoids setting the spinner again on every intermediate
			// progress step; it only stops at 100.
			if (!webView.refreshLayout.isRefreshing())
				webView.refreshLayout.setRefreshing(true);
		}
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		webView.shareTitle = title;
	}

}
