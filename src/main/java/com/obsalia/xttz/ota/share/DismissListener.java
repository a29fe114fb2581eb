/*
 * Cancel-button handler that dismisses the ShareDialog's current dialog without telling its
 * PlatformSelectListener.
 */
package com.obsalia.xttz.ota.share;

import android.view.View;

class DismissListener implements View.OnClickListener {
    final ShareDialog shareDialog;

    DismissListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onClick(View v) {
        shareDialog.dialog.dismiss();
    }
}
