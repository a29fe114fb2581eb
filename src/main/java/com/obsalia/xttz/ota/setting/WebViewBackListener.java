/*
 * Back control for the help WebView: it calls goBack while the WebView has history, and otherwise
 * pops the activity through the activity manager.
 */
package com.obsalia.xttz.ota.setting;

import android.view.View;

class WebViewBackListener implements View.OnClickListener {

	final OTAHelpWebView webView;

	WebViewBackListener(OTAHelpWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onClick(View v) {
		if (webView.webView.canGoBack()) {
			webView.webView.goBack();
		} else {
			webView.app.getActManager().popActivity();
		}
	}
}
