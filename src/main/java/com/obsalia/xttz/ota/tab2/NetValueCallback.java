/*
 * Second step of the header loading chain. Success redraws the net value, and either outcome then
 * requests the coin profit, so a failed net value request still loads it.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.api.RequestListener;

class NetValueCallback implements RequestListener {
   final StockTradeFragment fragment;

   NetValueCallback(StockTradeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void requestFaield(long requestTime, int code, String message) {
      this.fragment.loadCoinProfit();
   }

   @Override
   public void requestSuccess(long requestTime) {
      this.fragment.headerView.setNetValue();
      this.fragment.loadCoinProfit();
   }
}
