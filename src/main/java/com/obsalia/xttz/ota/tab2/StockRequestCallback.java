/*
 * Request listener for the trade fragment that calls applyStockTradeResponse on both failure and
 * success, so the same handling runs whatever the outcome.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.api.RequestListener;

class StockRequestCallback implements RequestListener {
    final StockTradeFragment owner;

    StockRequestCallback(StockTradeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void requestFaield(long t, int errorType, String message) {
        owner.applyStockTradeResponse();
    }

    @Override
    public void requestSuccess(long t) {
        owner.applyStockTradeResponse();
    }
}
