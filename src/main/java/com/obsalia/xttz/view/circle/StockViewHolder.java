/*
 * Keeps a row's code and name TextViews so StockListAdapter can reuse recycled rows.
 */
package com.obsalia.xttz.view.circle;

import android.widget.TextView;

final class StockViewHolder {
    public TextView codeText;
    public TextView nameText;
    final CVAddStock2CircleList owner;
    StockViewHolder(CVAddStock2CircleList l) {
        owner = l;
    }
}
