/*
 * Callback that always hides the progress dialog and asks OTAComSetting to show the permission
 * only on success. A failure does nothing beyond dismissing the dialog.
 */
package com.obsalia.xttz.ota.tab4;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class SaveProgressListener implements RequestListener {

    final OTAComSetting owner;

    SaveProgressListener(OTAComSetting owner) {
        this.owner = owner;
    }

    @Override
    public void requestFaield(long transcationId, int stat, String msg) {
        DialogHelper.Instance().hideProgressDialog();
    }

    @Override
    public void requestSuccess(long transcationId) {
        DialogHelper.Instance().hideProgressDialog();
        owner.showPermission();
    }
}
