/*
 * Keeps the rank screen's tab bar in step with its scroll layout. The indicator follows the drag
 * offset, and a finished scroll selects the tab for the screen it settled on, but only when that
 * screen differs from currentTab.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.view.ScrollListener;

class ScrollStateListener implements ScrollListener {
   final OTAStockRank rank;

   ScrollStateListener(OTAStockRank rank) {
      this.rank = rank;
   }

   @Override
   public void onScrollEnd(int screen) {
      this.rank.tabBar.setCurItem(screen);
      if(this.rank.currentTab != screen) {
         this.rank.currentTab = screen;
         this.rank.selectTab(screen);
      }

   }

   @Override
   public void onScrollStatus(int moveX) {
      // Integer division spreads the offset over the tabs: moveX 300 with 3 titles gives 100.
      // tabTitles must be non-empty, or the division throws.
      this.rank.tabBar.setCurMoveX(moveX / this.rank.tabTitles.length);
   }
}
