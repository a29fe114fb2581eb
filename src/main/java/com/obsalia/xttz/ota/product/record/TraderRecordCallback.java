/*
 * Receives the outcome of one trader record request. On both paths it hides the progress dialog
 * and clears the screen's refreshing and loadingMore flags, so new requests can go out.
 */
package com.obsalia.xttz.ota.product.record;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class TraderRecordCallback implements RequestListener {
    final OTATraderRecord record;
    /**
     * Fixed when the request is made, it tells onDataLoaded whether to replace the list or append
     * to it.
     */
    final boolean ifFirst;

    TraderRecordCallback(OTATraderRecord record, boolean ifFirst) {
        this.record = record;
        this.ifFirst = ifFirst;
    }

    @Override
    public void requestFaield(long requestId, int errorCode, String errorMsg) {
        DialogHelper.Instance().hideProgressDialog();
        record.refreshing = false;
        record.loadingMore = false;
    }

    @Override
    public void requestSuccess(long requestId) {
        DialogHelper.Instance().hideProgressDialog();
        record.refreshing = false;
        record.loadingMore = false;
        record.onDataLoaded(ifFirst);
    }
}
