/*
 * Handles the platform a user picks for sharing. It keeps the share text and image given at
 * construction. On confirm it installs a new GuessIndexMessageHandler as the share helper's
 * callback, then passes one fixed title and link plus the stored text and image to the helper
 * method for that platform.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.graphics.Bitmap;

import com.obsalia.xttz.ota.share.PlatformSelectListener;
import com.obsalia.xttz.ota.share.SharePlatform;

class KLineShareListener implements PlatformSelectListener {
	final OTAKLineGuessIndex guessIndex;
	final String shareContent;
	final Bitmap shareImage;

	KLineShareListener(OTAKLineGuessIndex guessIndex, String shareContent, Bitmap shareImage) {
		this.guessIndex = guessIndex;
		this.shareContent = shareContent;
		this.shareImage = shareImage;
	}

	@Override
	public void confirm(SharePlatform p) {
		// The callback is replaced on every confirm, and always before any platform call is made.
		guessIndex.shareHelper.setCallback(new GuessIndexMessageHandler(guessIndex));
		switch (p) {
			case Wechat:
				guessIndex.shareHelper.WechatShare("一起来斗K线", "http://d.app.example", shareContent, shareImage);
				break;
			case WechatMoment:
				guessIndex.shareHelper.WechatMomentShare("一起来斗K线", "http://d.app.example", shareContent, shareImage);
				break;
			case QZone:
				guessIndex.shareHelper.QZoneShare("一起来斗K线", "http://d.app.example", shareContent, shareImage);
				break;
			case SinaWeibo:
				guessIndex.shareHelper.SinaWeiboShare("一起来斗K线", "http://d.app.example", shareContent, shareImage);
				break;
			case QQ:
				guessIndex.shareHelper.QQShare("一起来斗K线", "http://d.app.example", shareContent, shareImage);
				break;
			// Any other platform value shares nothing, although the callback has already been
			// replaced above.
			default:
				break;
		}
	}
}
