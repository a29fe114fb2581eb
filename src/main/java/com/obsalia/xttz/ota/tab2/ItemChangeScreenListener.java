/*
 * On a tab change, moves the rank screen's scroll layout to the chosen index, then selects the
 * matching tab.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.view.ItemChangeListener;

class ItemChangeScreenListener implements ItemChangeListener {
   final OTAStockRank rank;

   ItemChangeScreenListener(OTAStockRank rank) {
      this.rank = rank;
   }

   @Override
   public void onItemChange(int index) {
      this.rank.scrollLayout.setToScreen(index);
      this.rank.selectTab(index);
   }
}
