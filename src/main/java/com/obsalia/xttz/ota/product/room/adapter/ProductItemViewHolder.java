/*
 * A plain holder that keeps the card view in a public field, so adapters can cast it to their
 * custom view types.
 */
package com.obsalia.xttz.ota.product.room.adapter;

import android.view.View;

import com.obsalia.xttz.view.ItemViewHolder;

public class ProductItemViewHolder extends ItemViewHolder {

    public View itemView;
    public ProductItemViewHolder(View v) {
        super(v);
        itemView = v;
    }
}
