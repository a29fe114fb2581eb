/*
 * Shows a full-width share picker and reports the chosen platform through a
 * PlatformSelectListener. showShareDialog builds and shows a new AlertDialog, then wires the five
 * platform buttons to one shared PlatformClickListener and the cancel button to a DismissListener.
 * Those listeners read and write the platform, dialog and listener fields kept here.
 */
package com.obsalia.xttz.ota.share;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.obsalia.xttz.R;

public class ShareDialog {
    /**
     * Starts as QQ and is never reset, so it keeps the last choice across calls.
     */
    SharePlatform platform = SharePlatform.QQ;
    AlertDialog dialog = null;
    PlatformSelectListener listener = null;


    /**
     * One instance serves all five buttons and every dialog this object shows.
     */
    View.OnClickListener clickListener = new PlatformClickListener(this);

    public void showShareDialog(PlatformSelectListener listener, Context context) {

        this.listener = listener;
        // Each call replaces dialog and listener, so the click handlers only ever dismiss and
        // notify the newest ones.
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();

        Window window = dialog.getWindow();
        // Called after show() so it replaces the content the dialog installs when it is first
        // shown.
        window.setContentView(2130903067);

        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        Button shareButtonQQ  = (Button) window.findViewById(R.id.share_qq);
        Button shareButtonQzone = (Button) window.findViewById(R.id.share_qzone);
        Button shareButtonWechatMoment = (Button) window.findViewById(R.id.share_wechat_moment);
        Button shareButtonWechat = (Button) window.findViewById(R.id.share_wechat);
        Button shareButtonSinaWeibo = (Button) window.findViewById(R.id.share_sinaweibo);

        shareButtonQQ.setOnClickListener(clickListener);
        shareButtonQzone.setOnClickListener(clickListener);
        shareButtonWechatMoment.setOnClickListener(clickListener);
        shareButtonWechat.setOnClickListener(clickListener);
        shareButtonSinaWeibo.setOnClickListener(clickListener);

        Button okButton = (Button) window.findViewById(R.id.cancel_button);

        // Stretches the dialog to the full screen width, with its height wrapping the content.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(wl);
        okButton.setOnClickListener(new DismissListener(this));
    }
}
