/*
 * Holds one share's content. When the user picks a platform, it installs a ShareMessageHandler as
 * the result callback and calls the matching share method on callbackHolder. Wechat and
 * WechatMoment choose a variant from shareStyle and image, while SinaWeibo, QQ and QZone always
 * get title, text, url and image.
 */
package com.obsalia.xttz.ota.setting;

import com.obsalia.xttz.ota.share.PlatformSelectListener;
import com.obsalia.xttz.ota.share.SharePlatform;

class ShareConfirmListener implements PlatformSelectListener {

	final OTAHelpWebView webView;
	final String title;
	final String text;
	final String url;
	final String image;
	final int shareStyle;
	final String extraValue;

	ShareConfirmListener(OTAHelpWebView webView, String title, String text, String url, String image, int shareStyle,
			String extraValue) {
		this.webView = webView;
		this.title = title;
		this.text = text;
		this.url = url;
		this.image = image;
		this.shareStyle = shareStyle;
		this.extraValue = extraValue;
	}

	@Override
	public void confirm(SharePlatform platform) {
		// The callback is set before any share call so that results arrive at a handler bound to
		// this page.
		webView.callbackHolder.setCallback(new ShareMessageHandler(webView));

		switch (platform) {
		case Wechat:
			// Style 1 sends type 6 with an empty extra, and style 2 sends type 5 with extraValue.
			// Any other style uses the plain variants; for example, style 0 with image "" takes
			// the three-argument call.
			if (shareStyle == 1) {
				webView.callbackHolder.WechatShare(title, text, url, image, "", 6);
			} else if (shareStyle == 2) {
				webView.callbackHolder.WechatShare(title, text, url, image, extraValue, 5);
			} else if (image == null || "".equals(image)) {
				webView.callbackHolder.WechatShare(title, text, url);
			} else {
				webView.callbackHolder.WechatShare(title, text, url, image);
			}
			break;
		case WechatMoment:
			if (shareStyle == 1) {
				webView.callbackHolder.WechatMomentShare(title, text, url, image, "", 6);
			} else if (shareStyle == 2) {
				webView.callbackHolder.WechatMomentShare(title, text, url, image, extraValue, 5);
			} else if (image == null || "".equals(image)) {
				webView.callbackHolder.WechatMomentShare(title, text, url);
			} else {
				webView.callbackHolder.WechatMomentShare(title, text, url, image);
			}
			break;
		case SinaWeibo:
			webView.callbackHolder.SinaWeiboShare(title, text, url, image);
			break;
		case QQ:
			webView.callbackHolder.QQShare(title, text, url, image);
			break;
		case QZone:
			webView.callbackHolder.QZoneShare(title, text, url, image);
			break;
		}
	}
}
