/*
 * Scroll listener that loads the next page of money records as the list nears its end.
 */
package com.obsalia.xttz.ota.tab4;

import android.support.v7.widget.RecyclerView;

class MoneyScrollListener extends  RecyclerView.OnScrollListener {

    final OTAMoneyRecord owner;

    MoneyScrollListener(OTAMoneyRecord owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisibleItem = owner.layoutManager.findLastVisibleItemPosition();
        // The listener fires only while scrolling down with the last visible position within four
        // of the end. For example, with 20 items it fires at position 16 or later.
        if (lastVisibleItem >= owner.layoutManager.getItemCount() - 4 && dy > 0) {
            if (!owner.finished) {
                // Set before the request so that further scroll events start no second load, and
                // MoneyPageListener clears it when the page returns.
                owner.finished = true;
                owner.requestRecords(false);
            }
        }
    }
}
