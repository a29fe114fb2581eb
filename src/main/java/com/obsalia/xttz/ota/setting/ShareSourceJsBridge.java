/*
 * JavaScript bridge that receives page source, pulls out the JSON between the [shareStart] and
 * [shareEnd] markers, and opens the share dialog with its title, detail and image.
 */
package com.obsalia.xttz.ota.setting;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.ota.setting.notice.NoticeItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ShareSourceJsBridge {

	final OTAHelpWebView webView;
    
	ShareSourceJsBridge(OTAHelpWebView webView) {
		this.webView = webView;
	}
    
	@JavascriptInterface
	public void showSource(String value) {
		// [\s\S]* spans line breaks and is greedy, so it runs to the last [shareEnd]; for example,
		// value="[shareStart]{...}[shareEnd]" yields {...}.
		Pattern pattern = Pattern.compile("value=\"\\[shareStart\\]([\\s\\S]*)\\[shareEnd\\]");
		Matcher matcher = pattern.matcher(value);
		String buffer = "";
		if (matcher.find()) {
			buffer = matcher.group(1);
			pattern = Pattern.compile("&quot;");
			matcher = pattern.matcher(buffer);
			// The JSON sits HTML-escaped in an attribute, so each &quot; is turned back into a
			// double quote before parsing.
			buffer = matcher.replaceAll("\"");
			
			NoticeItem noticeItem = JSON.parseObject(buffer, NoticeItem.class);
			
			// The shared link is the page's own helpUrl, not a link taken from the JSON.
			webView.showShareDialog2(noticeItem.getTitle(), webView.helpUrl, noticeItem.getDetail(), noticeItem.getImage(), "", 0);
		}
	}
}
