/*
 * Click listener for one row's action button that forwards its fixed position to the adapter's
 * listener, doing nothing while none is set.
 */
package com.obsalia.xttz.ota.tab2.adapter;

import android.view.View;

class ItemActionClick implements View.OnClickListener {

    final StockAdapter adapter;
    final int position;

    ItemActionClick(StockAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onItemAction(position);
    }
}
