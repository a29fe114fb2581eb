/*
 * Receives the result of a page request for CVFriendMyFansList and acts only when the reported id
 * matches its own, calling onPageLoaded on success before clearing the refreshing and loadingMore
 * flags.
 */
package com.obsalia.xttz.ota.friend.view;

import com.obsalia.xttz.api.RequestListener;

class MyFansRequestCallback implements RequestListener {
    final CVFriendMyFansList fansList;
    final boolean refresh;
    final long requestId;

    MyFansRequestCallback(CVFriendMyFansList fansList, long requestId, boolean refresh) {
        this.fansList = fansList;
        this.requestId = requestId;
        this.refresh = refresh;
    }

    @Override
    public void requestFaield(long requestId, int errorCode, String message) {
        // Ignore responses that belong to an older request
        if (this.requestId == requestId) {
            // A failure still clears both flags, so a later pull or scroll can try again.
            this.fansList.refreshing = false;
            this.fansList.loadingMore = false;
        }
    }

    @Override
    public void requestSuccess(long requestId) {
        if (this.requestId == requestId) {
            this.fansList.onPageLoaded(this.refresh);
            this.fansList.refreshing = false;
            this.fansList.loadingMore = false;
        }
    }
}
