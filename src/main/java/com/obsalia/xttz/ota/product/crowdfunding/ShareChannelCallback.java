/*
 * Carries the bitmap Glide loaded, and the product text held by ShareImageTarget, into the share
 * dialog's choice callback. When a platform is confirmed, it installs a new ShareResultHandler on
 * the detail activity's shared ShareHelper. It then calls that platform's share method with the
 * name, URL, detail and bitmap.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.graphics.Bitmap;

import com.obsalia.xttz.ota.share.PlatformSelectListener;
import com.obsalia.xttz.ota.share.SharePlatform;

class ShareChannelCallback implements PlatformSelectListener {
    final ShareImageTarget shareTarget;
    final Bitmap bitmap;

    ShareChannelCallback(ShareImageTarget target, Bitmap img) {
        this.shareTarget = target;
        this.bitmap = img;
    }

    @Override
    public void confirm(SharePlatform platform) {
        // The result callback is replaced before the share call, so the outcome of this share goes
        // to a handler bound to the current detail activity.
        shareTarget.detailActivity.shareHelper.setCallback(new ShareResultHandler(shareTarget.detailActivity));
        // A platform value not listed here shares nothing.
        switch (platform) {
            case SinaWeibo:
                shareTarget.detailActivity.shareHelper.SinaWeiboShare(shareTarget.productName, shareTarget.productUrl, shareTarget.productDetail, bitmap);
                break;
            case Wechat:
                shareTarget.detailActivity.shareHelper.WechatShare(shareTarget.productName, shareTarget.productUrl, shareTarget.productDetail, bitmap);
                break;
            case WechatMoment:
                shareTarget.detailActivity.shareHelper.WechatMomentShare(shareTarget.productName, shareTarget.productUrl, shareTarget.productDetail, bitmap);
                break;
            case QQ:
                shareTarget.detailActivity.shareHelper.QQShare(shareTarget.productName, shareTarget.productUrl, shareTarget.productDetail, bitmap);
                break;
            case QZone:
                shareTarget.detailActivity.shareHelper.QZoneShare(shareTarget.productName, shareTarget.productUrl, shareTarget.productDetail, bitmap);
                break;
        }
    }
}
