/*
 * Continues the quote loading chain. Whether the quote request succeeds or fails, the header's
 * grail value is redrawn and the trade list is then requested, so a failed quote never blocks the
 * list.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.api.RequestListener;

class CurrentStockInfoCallback implements RequestListener {
   final StockTradeFragment fragment;

   CurrentStockInfoCallback(StockTradeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void requestFaield(long requestTime, int code, String message) {
      this.fragment.headerView.setGrailValue();
      this.fragment.loadStockTrades();
   }

   @Override
   public void requestSuccess(long requestTime) {
      this.fragment.headerView.setGrailValue();
      this.fragment.loadStockTrades();
   }
}
