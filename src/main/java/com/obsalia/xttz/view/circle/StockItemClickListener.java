/*
 * Maps a tapped row position to the item at the same index in the owner's stocks list and passes
 * its name and code to the choose listener, if one is set.
 */
package com.obsalia.xttz.view.circle;

import android.view.View;
import android.widget.AdapterView;

class StockItemClickListener implements AdapterView.OnItemClickListener {
    final CVAddStock2CircleList owner;
    StockItemClickListener(CVAddStock2CircleList l) {
        owner = l;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row positions match list indexes because the adapter renders stocks in order.
        String name = owner.stocks.get(position).getStockName();
        String code = owner.stocks.get(position).getStockCode();

        if (owner.chooseListener != null) {
            owner.chooseListener.onChoose(name, code);
        }

    }
}
