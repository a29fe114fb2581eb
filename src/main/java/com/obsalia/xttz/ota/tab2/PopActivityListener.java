/*
 * Click handler that asks the app's activity manager to pop its top activity.
 */
package com.obsalia.xttz.ota.tab2;

import android.view.View;

class PopActivityListener implements android.view.View.OnClickListener {
   final OTAStockRank rank;

   PopActivityListener(OTAStockRank rank) {
      this.rank = rank;
   }

   @Override
   public void onClick(View view) {
      this.rank.app.getActManager().popActivity();
   }
}
