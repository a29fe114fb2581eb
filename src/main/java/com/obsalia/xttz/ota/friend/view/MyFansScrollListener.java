/*
 * Starts loading the next page of CVFriendMyFansList when the user scrolls down close to the end
 * of its list.
 */
package com.obsalia.xttz.ota.friend.view;

import android.support.v7.widget.RecyclerView;

class MyFansScrollListener extends RecyclerView.OnScrollListener {
    final CVFriendMyFansList fansList;

    MyFansScrollListener(CVFriendMyFansList fansList) {
        this.fansList = fansList;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Load the next page when scrolling down near the end of the list
        if (this.fansList.layoutManager.findLastVisibleItemPosition() >= this.fansList.layoutManager.getItemCount() - 4 && dy > 0 && !this.fansList.loadingMore) {
            // Set before loadPage so further scroll events during the load start no duplicate
            // request.
            this.fansList.loadingMore = true;
            this.fansList.loadPage(false);
        }
    }
}
