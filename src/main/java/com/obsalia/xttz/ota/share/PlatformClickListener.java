/*
 * Handles taps on the five share buttons. It maps the tapped view's id to a SharePlatform stored
 * on the ShareDialog, dismisses the dialog, then reports the choice to the dialog's listener.
 */
package com.obsalia.xttz.ota.share;

import android.view.View;

import com.obsalia.xttz.R;

class PlatformClickListener implements View.OnClickListener {
    final ShareDialog shareDialog;

    PlatformClickListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.share_qq:
                shareDialog.platform = SharePlatform.QQ;
                break;

            case R.id.share_qzone:
                shareDialog.platform = SharePlatform.QZone;
                break;

            case R.id.share_wechat_moment:
                shareDialog.platform = SharePlatform.WechatMoment;
                break;

            case R.id.share_wechat:
                shareDialog.platform = SharePlatform.Wechat;
                break;

            case R.id.share_sinaweibo:
                shareDialog.platform = SharePlatform.SinaWeibo;
                break;

            // An unknown id leaves platform unchanged, so the listener receives the previous
            // choice, or QQ if nothing was chosen yet.
            default:

        }

        // Dismissal happens before the listener runs, and each step is skipped when its field is
        // null.
        if (shareDialog.dialog != null)
            shareDialog.dialog.dismiss();

        if (shareDialog.listener != null)
            shareDialog.listener.confirm(shareDialog.platform);
    }
}
