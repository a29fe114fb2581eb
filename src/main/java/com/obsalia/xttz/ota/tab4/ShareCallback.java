/*
 * Callback for choosing a share platform for a task-wall item. It holds the item's position and
 * share text. When a platform is confirmed, it records the position on OTATaskWall, installs a new
 * ShareHandlerCallback and calls the matching share method on callbackManager.
 */
package com.obsalia.xttz.ota.tab4;

import com.obsalia.xttz.ota.share.PlatformSelectListener;
import com.obsalia.xttz.ota.share.SharePlatform;

class ShareCallback implements PlatformSelectListener {

    final OTATaskWall taskWall;
    final int position;
    final String title;
    final String content;
    final String link;

    ShareCallback(OTATaskWall taskWall, int position, String title,
                  String content, String link) {
        this.taskWall = taskWall;
        this.position = position;
        this.title = title;
        this.content = content;
        this.link = link;
    }

    @Override
    public void confirm(SharePlatform platform) {
        // ShareHandlerCallback later reads pageIndex to claim the task after a successful share,
        // so it must be set before the share starts.
        taskWall.pageIndex = position;
        // Installed before the share call so the share's result messages reach this task wall.
        taskWall.callbackManager.setCallback(new ShareHandlerCallback(taskWall));
        // A platform outside these five cases starts no share, but pageIndex and the callback have
        // still been set.
        switch (platform) {
            case QZone:
                taskWall.callbackManager.QZoneShare(this.title,this.content,this.link);
                break;
            case QQ:
                taskWall.callbackManager.QQShare(this.title,this.content,this.link);
                break;
            case Wechat:
                taskWall.callbackManager.WechatShare(this.title,this.content,this.link);
                break;
            case WechatMoment:
                taskWall.callbackManager.WechatMomentShare(this.title,this.content,this.link);
                break;
            case SinaWeibo:
                taskWall.callbackManager.SinaWeiboShare(this.title,this.content,this.link);
                break;
        }
    }
}
