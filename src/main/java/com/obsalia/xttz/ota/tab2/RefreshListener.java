/*
 * Pull-to-refresh handler. It reloads the trade list unless a load is flagged as running, and
 * always hides the spinner at once instead of waiting for the response.
 */
package com.obsalia.xttz.ota.tab2;

class RefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
   final StockTradeFragment fragment;

   RefreshListener(StockTradeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onRefresh() {
      if(!this.fragment.loading) {
         this.fragment.loadStockTrades();
      }

      this.fragment.stopRefreshing();
   }
}
