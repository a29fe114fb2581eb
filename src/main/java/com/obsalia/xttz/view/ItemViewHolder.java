/*
 * RecyclerView holder that keeps only the item view, with no child views looked up or cached.
 */
package com.obsalia.xttz.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
