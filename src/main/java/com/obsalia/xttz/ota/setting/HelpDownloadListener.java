package com.obsalia.xttz.ota.setting;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in a help page is handed to the system (the browser) to open.
 */
class HelpDownloadListener implements DownloadListener {

	final OTAHelpWebView webView;

	HelpDownloadListener(OTAHelpWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		webView.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
