/*
 * Callback for saving the permission setting. Both outcomes hide the progress dialog and then show
 * a long toast: a fixed success text, or on failure the server message.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class SaveResultListener implements RequestListener {

    final OTAComSetting owner;

    SaveResultListener(OTAComSetting owner) {
        this.owner = owner;
    }

    @Override
    public void requestFaield(long transcationId, int stat, String msg) {
        DialogHelper.Instance().hideProgressDialog();

        String tip;
        // A null or empty message falls back to a fixed save-failed tip, so the toast is never
        // blank.
        if (msg == null || "".equals(msg)) {
            tip = "设置失败，请重试...";
        } else {
            tip = msg;
        }
        Toast.makeText(owner, tip, Toast.LENGTH_LONG).show();
    }

    @Override
    public void requestSuccess(long transcationId) {
        DialogHelper.Instance().hideProgressDialog();
        Toast.makeText(owner, "设置成功", Toast.LENGTH_LONG).show();
    }
}
