/*
 * Applies the result of a stock search to the list. A success takes the stock list from the shared
 * response; when that list is null or empty it logs and invalidates the view, otherwise it
 * refreshes every entry's status and redraws. A failure shows a toast, empties any results and
 * invalidates the view.
 */
package com.obsalia.xttz.view.stock;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.util.HeartBeatLog;

class StockSearchLoadCallback implements RequestListener{
    StockSearchLoadCallback(CVStockSearchList list){
        this.list = list;
    }
    
    @Override
    public void requestFaield(long requestId, int errorCode, String message) {

        // A null or empty message is replaced by a fixed fallback text so that the toast is never
        // blank.
        Toast.makeText(this.list.context, (null==message || "".equals(message))?"网络不给力，请重试...":message, Toast.LENGTH_LONG).show();
        if(null != this.list.searchResults){
            this.list.searchResults.clear();
        }
        this.list.adapter.notifyDataSetInvalidated();
 
    }

    @Override
    public void requestSuccess(long requestId) {
        
        this.list.searchResults = ResponseAccessor.getKeyGenuisResponseInfo().getStockInfoList();
        // An empty reply is handled like a failure and shown as no rows.
        if(null == this.list.searchResults || this.list.searchResults.size() == 0){
            HeartBeatLog.output("Exception: keyGeniusStockInfoList is empty");
            if(null != this.list.searchResults){
                this.list.searchResults.clear();
            }
            this.list.adapter.notifyDataSetInvalidated();
            return;
        }
        
        // Statuses are refreshed before the notify so the first draw already shows the right
        // icons.
        this.list.updateOperStatus();
        
        this.list.adapter.notifyDataSetChanged();
    }
    
    final CVStockSearchList list;

}
