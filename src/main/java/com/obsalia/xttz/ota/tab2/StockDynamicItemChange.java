/*
 * Tab-selection listener for the stock-dynamic page: moves its scroll layout to the chosen screen,
 * then requests that tab's data.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.view.ItemChangeListener;

class StockDynamicItemChange implements ItemChangeListener {

    final OTAFriendOperStockDynamic page;

    StockDynamicItemChange(OTAFriendOperStockDynamic page) {
        this.page = page;
    }

    @Override
    public void onItemChange(int curItem) {
        page.scrollLayout.setToScreen(curItem);
        page.requestTabData(curItem);
    }
}
