/*
 * Click handler that starts the OTAKeyBoard activity from the fragment's activity through the
 * app's activity manager.
 */
package com.obsalia.xttz.ota.tab2;

import android.view.View;

class OpenKeyboardListener implements android.view.View.OnClickListener {
   final StockTradeFragment fragment;

   OpenKeyboardListener(StockTradeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.fragment.appGlobal.getActManager().forwardActivity(this.fragment.getActivity(), OTAKeyBoard.class);
   }
}
