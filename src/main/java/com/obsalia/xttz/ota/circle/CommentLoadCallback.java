/*
 * Completes a comment-list load on the detail screen. Either outcome clears both in-progress flags
 * and stops the refresh indicator. Only success then asks the screen to rebuild its comments.
 */
package com.obsalia.xttz.ota.circle;

import com.obsalia.xttz.api.RequestListener;

class CommentLoadCallback implements RequestListener {

    final OTACircleCommentDetail detailActivity;
    /**
     * Passed through to updateComments so the screen knows whether this load started over or
     * fetched a further page.
     */
    final boolean refresh;
    CommentLoadCallback(OTACircleCommentDetail detailActivity, boolean refresh) {

        this.detailActivity = detailActivity;
        this.refresh = refresh;
    }

    @Override
    public void requestFaield(long requestId, int status, String msgDesc) {

        detailActivity.loadingMore = false;
        detailActivity.refreshing = false;
        detailActivity.stopRefresh();
    }

    @Override
    public void requestSuccess(long requestId) {

        detailActivity.loadingMore = false;
        detailActivity.refreshing = false;
        detailActivity.stopRefresh();
        detailActivity.updateComments(refresh);
    }
}
