/*
 * Receives the result of one my investments request. Both outcomes clear the refreshing and
 * loadingMore flags and hide the progress dialog. Only a success goes on to onDataLoaded, with the
 * replace-or-append choice that was fixed when the request was made.
 */
package com.obsalia.xttz.ota.product.room;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class MineRequestCallback implements RequestListener {
    final OTAProductMine mine;
    final boolean ifFirst;
    MineRequestCallback(OTAProductMine mine, boolean ifFirst) {
        this.mine = mine;
        this.ifFirst = ifFirst;
    }
    @Override
    public void requestFaield(long requestId, int errorCode, String errorMsg) {
        mine.refreshing = false;
        mine.loadingMore = false;
        DialogHelper.Instance().hideProgressDialog();
    }

    @Override
    public void requestSuccess(long requestId) {
        mine.refreshing = false;
        mine.loadingMore = false;
        DialogHelper.Instance().hideProgressDialog();
        mine.onDataLoaded(ifFirst);
    }
}
