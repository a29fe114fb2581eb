/*
 * Scroll listener that keeps the stock-dynamic page's tab bar in step with its scrolling layout.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.view.ScrollListener;

class StockDynamicScroll implements ScrollListener {

    final OTAFriendOperStockDynamic page;

    StockDynamicScroll(OTAFriendOperStockDynamic page) {
        this.page = page;
    }

    @Override
    public void onScrollEnd(int curView) {
        page.tabBar.setCurItem(curView);
        // Requests data only when the settled screen is a different tab.
        if (page.currentTab != curView) {
            page.currentTab = curView;
            page.requestTabData(curView);
        }
    }

    @Override
    public void onScrollStatus(int x) {
        // Integer division spreads the offset over the tabs, e.g. 600 with 4 titles gives 150.
        page.tabBar.setCurMoveX(x / page.tabTitles.length);
    }
}
