/*
 * Holds the item view in a public field that LiveAdapter casts to the matching live view class.
 */
package com.obsalia.xttz.ota.live.adapter;

import android.view.View;

import com.obsalia.xttz.view.ItemViewHolder;

public class LiveViewHolder extends ItemViewHolder {
    public View itemView;
    public LiveViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
