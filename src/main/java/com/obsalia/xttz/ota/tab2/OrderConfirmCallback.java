/*
 * Confirmation callback that captures a fragment, a stock and its list position, and on confirm
 * picks the fragment's action from the stock's status.
 */
package com.obsalia.xttz.ota.tab2;

import com.obsalia.xttz.trade.response.StockTradeInfo;

class OrderConfirmCallback implements OperConfirmListener {
    final StockTradeFragment owner;
    final StockTradeInfo stock;
    final int position;

    OrderConfirmCallback(StockTradeFragment owner, StockTradeInfo stock,
                         int position) {
        this.owner = owner;
        this.stock = stock;
        this.position = position;
    }

    @Override
    public void confirm(String captcha, boolean useMoreImg) {
        // Sell starts an add trade and Buy deletes one, both passing the captcha and image flag;
        // Wait_Buy and Wait_Sell cancel without them, and any other status does nothing.
        switch (stock.getStatus()) {
            case Sell: {
                StockTradeFragment.startAddTrade(owner, position, captcha, useMoreImg);
                break;
            }
            case Buy: {
                owner.delTrade(position, captcha, useMoreImg);
                break;
            }
            case Wait_Buy:
            case Wait_Sell:
                StockTradeFragment.startCancelTrade(owner, position);
                break;
        }
    }
}
