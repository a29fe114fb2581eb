/*
 * Shares the detail screen's moment to the platform the user picked. It installs a new
 * ShareResultHandler as the share helper's callback. It then builds a link from the moment's id
 * and a text from the author's alias and message, and calls the helper method that matches the
 * platform.
 */
package com.obsalia.xttz.ota.circle;

import com.obsalia.xttz.ota.share.PlatformSelectListener;
import com.obsalia.xttz.ota.share.SharePlatform;

class ShareChannelListener implements PlatformSelectListener {

    final OTACircleCommentDetail detailActivity;
    ShareChannelListener(OTACircleCommentDetail detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void confirm(SharePlatform platform) {

        // Set before any share call, so outcome messages are shown on this screen.
        detailActivity.shareHelper.setCallback(new ShareResultHandler(detailActivity));
        String url = "http://moments.example/page/moments/moments.jsp?momentsId=" + detailActivity.comment.getMomentsId();
        // For example, alias A with message hi gives the text A说：hi.
        String content = String.format("%s说：%s", detailActivity.comment.getUserAlias(), detailActivity.comment.getMsg());
        switch (platform) {

            case Wechat:
                detailActivity.shareHelper.WechatShare("[心跳投资]心跳圈动态", url, content);
                break;

            case WechatMoment:
                detailActivity.shareHelper.WechatMomentShare("[心跳投资]心跳圈动态", url, content);
                break;

            case SinaWeibo:
                detailActivity.shareHelper.SinaWeiboShare("[心跳投资]心跳圈动态", url, content);
                break;

            case QQ:
                detailActivity.shareHelper.QQShare("[心跳投资]心跳圈动态", url, content);
                break;

            case QZone:
                detailActivity.shareHelper.QZoneShare("[心跳投资]心跳圈动态", url, content);
                break;

            // Any other platform value shares nothing, although the callback has already been
            // replaced.
            default:
                break;
        }
    }
}
