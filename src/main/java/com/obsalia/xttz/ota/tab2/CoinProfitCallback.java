/*
 * Refreshes the header's coin profit when the coin-profit request succeeds, or toasts the message
 * or a fallback when it fails. No progress dialog is touched because loadCoinProfit never shows
 * one.
 */
package com.obsalia.xttz.ota.tab2;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class CoinProfitCallback implements RequestListener {
   final StockTradeFragment fragment;

   CoinProfitCallback(StockTradeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void requestFaield(long requestTime, int code, String message) {
      Toast.makeText(this.fragment.getActivity(), message != null && !"".equals(message)?message:"操作失败，请重试...", Toast.LENGTH_LONG).show();
   }

   @Override
   public void requestSuccess(long requestTime) {
      this.fragment.headerView.updateCoinProfit();
   }
}
