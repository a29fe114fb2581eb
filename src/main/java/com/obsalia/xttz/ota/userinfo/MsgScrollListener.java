package com.obsalia.xttz.ota.userinfo;

import android.support.v7.widget.RecyclerView;

class MsgScrollListener extends RecyclerView.OnScrollListener {
    final OTAMyMsg owner;

    MsgScrollListener(OTAMyMsg myMsg) {
        owner = myMsg;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // load the next page when scrolling down near the end of the list
        if (owner.layoutManager.findLastVisibleItemPosition() >= owner.layoutManager.getItemCount() - 4 && dy > 0 && !owner.isLoading) {
            // Set before loading so later scroll events do not request the same page again.
            owner.isLoading = true;
            owner.requestMessages(false);
        }
    }
}
