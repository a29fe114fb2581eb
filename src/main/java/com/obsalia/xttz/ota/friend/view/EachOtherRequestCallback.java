/*
 * Handles the result of a page request made for CVFriendEachOtherList, reacting only when the
 * reported id equals the one it was built with; on success it calls onPageLoaded with its refresh
 * flag, then clears both loading flags.
 */
package com.obsalia.xttz.ota.friend.view;

import com.obsalia.xttz.api.RequestListener;

class EachOtherRequestCallback implements RequestListener {
    final CVFriendEachOtherList friendList;
    final boolean refresh;
    /**
     * Matched against each callback's id, so a response for any other request leaves the list's
     * flags untouched.
     */
    final long requestId;

    EachOtherRequestCallback(CVFriendEachOtherList friendList, long requestId, boolean refresh) {
        this.friendList = friendList;
        this.requestId = requestId;
        this.refresh = refresh;
    }

    @Override
    public void requestFaield(long requestId, int errorCode, String message) {
        // Ignore responses that belong to an older request
        if (this.requestId == requestId) {
            this.friendList.refreshing = false;
            this.friendList.loadingMore = false;
        }
    }

    @Override
    public void requestSuccess(long requestId) {
        if (this.requestId == requestId) {
            this.friendList.onPageLoaded(this.refresh);
            this.friendList.refreshing = false;
            this.friendList.loadingMore = false;
        }
    }
}
