/*
 * Click listener that starts sharing the current help page through shareCurrentPage.
 */
package com.obsalia.xttz.ota.setting;

import android.view.View;

class WebViewReloadListener implements View.OnClickListener {

	final OTAHelpWebView webView;

	WebViewReloadListener(OTAHelpWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onClick(View v) {
		webView.shareCurrentPage();
	}
}
