/*
 * Receives the result of one history product request. Both outcomes clear the screen's refreshing
 * and loadingMore flags and hide the progress dialog, so the next refresh or load-more can be
 * sent.
 */
package com.obsalia.xttz.ota.product.room;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class HistoryRequestCallback implements RequestListener {
    final OTAProductHistory history;
    final boolean ifFirst;

    HistoryRequestCallback(OTAProductHistory history, boolean ifFirst) {
        this.history = history;
        this.ifFirst = ifFirst;
    }

    @Override
    public void requestFaield(long requestId, int errorCode, String errorMsg) {
        history.refreshing = false;
        history.loadingMore = false;
        DialogHelper.Instance().hideProgressDialog();
    }

    @Override
    public void requestSuccess(long requestId) {
        history.refreshing = false;
        history.loadingMore = false;
        DialogHelper.Instance().hideProgressDialog();
        // Only a success updates the list, and ifFirst decides whether the results replace the
        // items or are appended.
        history.onDataLoaded(ifFirst);
    }
}
