package com.obsalia.xttz.ota.tab2;

import android.view.View;

import com.obsalia.xttz.R;

/**
 * Click handler on the fragment. Only btn_search_stock_logo is handled, and it opens OTAKeyBoard;
 * clicks from any other view id do nothing.
 */
class OpenKeyBoardClick implements View.OnClickListener {
    final StockTradeFragment owner;

    OpenKeyBoardClick(StockTradeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search_stock_logo:
                owner.appGlobal.getActManager().forwardActivity(owner.appGlobal.getContext(),
                        OTAKeyBoard.class);
                break;
        }
    }
}
