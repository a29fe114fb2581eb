/*
 * Requests the next finished-records page when the user scrolls down close to the end of the list.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord;

import android.support.v7.widget.RecyclerView;

class FinishRecordScrollListener extends RecyclerView.OnScrollListener{
    final CVRandomFinancingFinishRecord record;
    
    FinishRecordScrollListener(CVRandomFinancingFinishRecord record) {
        this.record = record;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int totalItemCount = record.layoutManager.getItemCount();
        int findLastVisibleItemPosition = record.layoutManager.findLastVisibleItemPosition();
        // With 20 items this fires once position 16 or later is visible. It fires only while
        // scrolling down, and loadingMore blocks repeats until the callback clears it.
        if ((findLastVisibleItemPosition >= totalItemCount - 4) && dy > 0 && !record.loadingMore) {
            record.loadingMore = true;
            record.requestData(false);
        }
    }
}
