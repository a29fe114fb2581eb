/*
 * Sends a title, link, text and image to QQ, QZone, WeChat, WeChat Moments or Sina Weibo through
 * ShareSDK, and turns the SDK's result callbacks into Messages. Each share method builds fresh
 * ShareParams, fetches the platform by its NAME constant, registers this helper as the action
 * listener and calls share. onComplete, onError and onCancel post a message through UIHandler with
 * this helper as its callback. handleMessage then forwards that message to the optional callback
 * the caller supplied.
 */
package com.obsalia.xttz.ota.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.UIHandler;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.obsalia.xttz.component.AppGlobal;

import java.util.HashMap;

public class ShareHelper implements Handler.Callback, View.OnClickListener, PlatformActionListener{

    /**
     * Receives every result message; while it is null, results are dropped. It can be assigned
     * directly or through setCallback.
     */
    public Handler.Callback callback = null;

    public ShareHelper() {

    }

    public void setCallback(Handler.Callback callback) {
        this.callback    = callback;
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
        return false;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Every result message uses what 2. arg1 gives the outcome, 3 here for a cancel; arg2
        // carries the SDK's action code and obj the platform. A cancelled QQ share therefore
        // arrives as what 2, arg1 3, obj the QQ Platform.
        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = 3;
        msg.arg2 = i;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        // Success is reported as arg1 1. The HashMap the SDK returns is not passed on.
        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = 1;
        msg.arg2 = i;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Errors are reported as arg1 2. Unlike the other two outcomes, obj holds the Throwable
        // rather than the Platform, so a callback must check arg1 before casting obj.
        Message msg = new Message();
        msg.what = 2;
        msg.arg1 = 2;
        msg.arg2 = i;
        msg.obj = throwable;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * Weibo posts append the link to the text after a newline and also set it as the share url.
     * For example, text "New offer" with url u gives "New offer\nu". This form uses a fixed hosted
     * image URL.
     */
    public void SinaWeiboShare(String title, String url, String text) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text + "\n" + url);
        sp.setTitle(title);
        sp.setUrl(url);
        sp.setImageUrl("http://cdn.example/app/push.png");

        Platform qzone = ShareSDK.getPlatform (SinaWeibo.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * Same Weibo post, with the caller's Bitmap sent as image data.
     */
    public void SinaWeiboShare(String title, String url, String text, Bitmap image) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text + "\n" + url);
        sp.setTitle(title);
        sp.setUrl(url);
        sp.setImageData(image);

        Platform qzone = ShareSDK.getPlatform (SinaWeibo.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * Same Weibo post, with the caller's image URL.
     */
    public void SinaWeiboShare(String title, String url, String text, String image) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text + "\n" + url);
        sp.setTitle(title);
        sp.setUrl(url);
        sp.setImageUrl(image);

        Platform qzone = ShareSDK.getPlatform (SinaWeibo.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * WeChat shares use share type 4 and keep the link in setUrl instead of the text. This form
     * uses a bundled drawable as the image, decoded again on every call through the AppGlobal
     * context.
     */
    public void WechatShare(String title, String url, String text) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setText(text);
        sp.setTitle(title);
        sp.setUrl(url);

        sp.setImageData(BitmapFactory.decodeResource(AppGlobal.getInstance().getContext().getResources(), 2130837946));

        Platform qzone = ShareSDK.getPlatform (Wechat.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * The caller's Bitmap replaces the bundled image.
     */
    public void WechatShare(String title, String url, String text, Bitmap image) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setText(text);
        sp.setTitle(title);
        sp.setUrl(url);

        sp.setImageData(image);

        Platform qzone = ShareSDK.getPlatform (Wechat.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * The image is given as a URL instead of bitmap data.
     */
    public void WechatShare(String title, String url, String text, String image) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setText(text);
        sp.setTitle(title);
        sp.setUrl(url);

        sp.setImageUrl(image);

        Platform qzone = ShareSDK.getPlatform (Wechat.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * Also adds a music URL. The caller's shareType is set after the default 4 and replaces it.
     */
    public void WechatShare(String title, String url, String text, String image, String musicUrl, int shareType) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setText(text);
        sp.setTitle(title);
        sp.setUrl(url);
        sp.setShareType(shareType);

        sp.setImageUrl(image);
        sp.setMusicUrl(musicUrl);

        Platform qzone = ShareSDK.getPlatform (Wechat.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * Same as the WeChat forms, with the same type 4, fields and bundled image, but sent to the
     * WechatMoments platform.
     */
    public void WechatMomentShare(String title, String url, String text) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setText(text);
        sp.setTitle(title);
        sp.setUrl(url);

        sp.setImageData(BitmapFactory.decodeResource(AppGlobal.getInstance().getContext().getResources(), 2130837946));

        Platform qzone = ShareSDK.getPlatform (WechatMoments.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * Moments share with the caller's Bitmap as image data.
     */
    public void WechatMomentShare(String title, String url, String text, Bitmap image) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setText(text);
        sp.setTitle(title);
        sp.setUrl(url);

        sp.setImageData(image);

        Platform qzone = ShareSDK.getPlatform (WechatMoments.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * Moments share with the caller's image URL.
     */
    public void WechatMomentShare(String title, String url, String text, String image) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setText(text);
        sp.setTitle(title);
        sp.setUrl(url);

        sp.setImageUrl(image);

        Platform qzone = ShareSDK.getPlatform (WechatMoments.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * Like the six-argument WeChat form: shareType replaces 4 and a music URL is added.
     */
    public void WechatMomentShare(String title, String url, String text, String image, String musicUrl, int shareType) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setText(text);
        sp.setTitle(title);
        sp.setUrl(url);
        sp.setShareType(shareType);

        sp.setImageUrl(image);
        sp.setMusicUrl(musicUrl);

        Platform qzone = ShareSDK.getPlatform (WechatMoments.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }


    /**
     * QZone posts put the link in setTitleUrl rather than setUrl, keep the link out of the text,
     * and set no share type. This form uses the same fixed hosted image URL as the default Weibo
     * form.
     */
    public void QZoneShare(String title, String url, String text) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text);
        sp.setTitle (title);
        sp.setTitleUrl (url);
        sp.setImageUrl("http://cdn.example/app/push.png");

        Platform qzone = ShareSDK.getPlatform (QZone.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * QZone share with the caller's Bitmap as image data.
     */
    public void QZoneShare(String title, String url, String text, Bitmap image) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text);
        sp.setTitle (title);
        sp.setTitleUrl (url);
        sp.setImageData(image);

        Platform qzone = ShareSDK.getPlatform (QZone.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * QZone share with the caller's image URL.
     */
    public void QZoneShare(String title, String url, String text, String image) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text);
        sp.setTitle (title);
        sp.setTitleUrl (url);
        sp.setImageUrl(image);

        Platform qzone = ShareSDK.getPlatform (QZone.NAME);
        qzone.setPlatformActionListener(this);
        qzone.share(sp);
    }

    /**
     * QQ shares follow the QZone layout: the link goes in as the title URL, the text is left
     * plain, and this form uses the fixed hosted image.
     */
    public void QQShare(String title, String url, String text) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text);
        sp.setTitle (title);
        sp.setTitleUrl (url);
        sp.setImageUrl("http://cdn.example/app/push.png");

        Platform qq = ShareSDK.getPlatform (QQ.NAME);
        qq.setPlatformActionListener(this);
        qq.share(sp);
    }

    /**
     * QQ share with the caller's Bitmap as image data.
     */
    public void QQShare(String title, String url, String text, Bitmap image) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text);
        sp.setTitle (title);
        sp.setTitleUrl (url);
        sp.setImageData(image);

        Platform qq = ShareSDK.getPlatform (QQ.NAME);
        qq.setPlatformActionListener(this);
        qq.share(sp);
    }

    /**
     * QQ share with the caller's image URL.
     */
    public void QQShare(String title, String url, String text, String image) {

        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setText(text);
        sp.setTitle (title);
        sp.setTitleUrl (url);
        sp.setImageUrl(image);

        Platform qq = ShareSDK.getPlatform (QQ.NAME);
        qq.setPlatformActionListener(this);
        qq.share(sp);
    }
}
