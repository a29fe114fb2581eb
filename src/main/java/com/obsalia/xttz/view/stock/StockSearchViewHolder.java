/*
 * Caches one search row's code, name and add-button views, so getView skips the lookups on
 * recycled rows.
 */
package com.obsalia.xttz.view.stock;

import android.widget.ImageView;
import android.widget.TextView;

final class StockSearchViewHolder {
    StockSearchViewHolder(CVStockSearchList list){
        this.list = list;
    }
    
    public TextView codeText;
    public TextView nameText;
    public ImageView addButton;
    
    final CVStockSearchList list;
}
