/*
 * Handles the keyword request result for CVAddStock2CircleList. On failure it toasts the error
 * text, or a default retry message when that is null or empty, and empties the list. On success it
 * takes the stock list from ResponseAccessor and refreshes the adapter, replacing a null or empty
 * result with an empty list.
 */
package com.obsalia.xttz.view.circle;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.stock.model.StockItem;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;

class StockRequestCallback implements RequestListener {
    final CVAddStock2CircleList owner;
    StockRequestCallback(CVAddStock2CircleList l) {
        owner = l;
    }

    @Override
    public void requestFaield(long requestId, int errorCode, String errorInfo) {
        Toast.makeText(owner.context,
                ((errorInfo == null) || "".equals(errorInfo)) ? "网络不给力，请重试..." : errorInfo,
                        Toast.LENGTH_LONG).show();

        owner.stocks.clear();
        owner.adapter.notifyDataSetInvalidated();
    }

    @Override
    public void requestSuccess(long requestId) {
        // The result is read from ResponseAccessor, not from the callback arguments; requestId is
        // not compared, so any success replaces the list.
        owner.stocks = ResponseAccessor.getKeyGenuisResponseInfo().getStockInfoList();
        if ((owner.stocks != null) && (owner.stocks.size() != 0)) {
            owner.adapter.notifyDataSetChanged();
        } else {
            HeartBeatLog.output("Exception: keyGeniusStockInfoList is empty");
            // A null result is swapped for a new list so later clear and get calls on stocks do
            // not hit null.
            if (owner.stocks == null) {
                owner.stocks = new ArrayList<StockItem>();
            } else {
                owner.stocks.clear();
            }
            owner.adapter.notifyDataSetInvalidated();
        }
    }
}
