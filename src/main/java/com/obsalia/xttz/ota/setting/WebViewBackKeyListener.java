/*
 * Back control for the help WebView. It steps back through page history while any exists, and only
 * pops the activity once the history is empty.
 */
package com.obsalia.xttz.ota.setting;

import android.view.View;

class WebViewBackKeyListener implements View.OnClickListener {

	final OTAHelpWebView webView;

	WebViewBackKeyListener(OTAHelpWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onClick(View v) {
		if (this.webView.webView.canGoBack()) {
			this.webView.webView.goBack();
		} else {
			this.webView.app.getActManager().popActivity();
		}
	}
}
