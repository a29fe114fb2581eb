/*
 * Glide target that waits for the product's small image as a bitmap of the width and height passed
 * in. It then opens the share dialog with a ShareChannelCallback holding that bitmap and the
 * product name, URL and detail taken when sharing started. If the image never loads, no dialog
 * opens.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obsalia.xttz.ota.share.ShareDialog;

class ShareImageTarget extends SimpleTarget<Bitmap> {
    final OTACrowdfundingDetail detailActivity;
    final String productName;
    final String productUrl;
    final String productDetail;

    ShareImageTarget(OTACrowdfundingDetail activity,
                     int shareImageSide, int i, String productName, String productUrl, String productDetail) {
        super(shareImageSide, i);
        this.detailActivity = activity;
        this.productName = productName;
        this.productUrl = productUrl;
        this.productDetail = productDetail;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        new ShareDialog().showShareDialog(new ShareChannelCallback(this, bitmap), detailActivity);
    }
}
