/*
 * Passes a row action from the trade list adapter to the fragment, which opens the operation
 * dialog for that row position.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.ota.tab2.adapter.OnItemActionListener;

class ItemActionListener implements OnItemActionListener {
   final StockTradeFragment fragment;

   ItemActionListener(StockTradeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemAction(int position) {
      StockTradeFragment.openOperDialog(this.fragment, position);
   }
}
