/*
 * Starts loading the next page of comments as the user scrolls down near the end of the list.
 */
package com.obsalia.xttz.ota.circle;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final OTACircleCommentDetail detailActivity;
    LoadMoreScrollListener(OTACircleCommentDetail detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int position = detailActivity.layoutManager.findLastVisibleItemPosition();
        // Fires when the last visible item is within the final four positions, for example
        // position 16 or above with 20 items, only on a downward scroll (dy > 0) and only while no
        // load is running. Setting refreshing first blocks repeat calls from later scroll events.
        if (position >= detailActivity.layoutManager.getItemCount() - 4 && dy > 0 && !detailActivity.refreshing) {
            detailActivity.refreshing = true;
            detailActivity.loadComments(false);
        }
    }
}
