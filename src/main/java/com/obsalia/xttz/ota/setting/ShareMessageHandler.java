/*
 * Callback that turns share-result messages into toasts on the help page; the choice of text
 * depends on what and, for message 2, on arg1.
 */
package com.obsalia.xttz.ota.setting;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class ShareMessageHandler implements Handler.Callback {

	final OTAHelpWebView webView;

	public ShareMessageHandler(OTAHelpWebView webView) {
		this.webView = webView;
	}

    /*
	 * Message 1 shows the text in obj, 2 reports the share result in arg1,
	 * 3 reports that nothing was shared
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// String.valueOf turns a null obj into the text "null" rather than failing.
			String msgStr = String.valueOf(msg.obj);
			Toast.makeText(webView, msgStr, Toast.LENGTH_SHORT).show();
			break;
		case 2:
			// An arg1 other than 1, 2 or 3 shows nothing.
			switch (msg.arg1) {
				case 1:
					Toast.makeText(webView, "感谢亲的分享", Toast.LENGTH_LONG).show();
					break;
				case 2:
					Toast.makeText(webView, "分享失败了哦，亲可以再试一次哦~~", Toast.LENGTH_LONG)
							.show();
					break;
				case 3:
					Toast.makeText(webView,
							"您没有分享哦，独乐乐不如众乐乐，分享给好基友一起乐乐呗~", Toast.LENGTH_LONG)
							.show();
					break;
			}
			break;
		case 3:
			Toast.makeText(
					webView,
					"您没有分享哦，独乐乐不如众乐乐，分享给好基友一起乐乐呗~~",
					Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
		// Returning false leaves the message to the Handler's own handleMessage as well.
		return false;
	}

}
