package com.obsalia.xttz.ota.setting;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 帮助页中的下载链接交给系统 (浏览器) 打开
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
