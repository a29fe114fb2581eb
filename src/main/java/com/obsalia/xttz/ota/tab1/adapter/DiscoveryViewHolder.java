/*
 * Exposes the item view as contentView, which DiscoveryAdapter casts to the custom view for each
 * type.
 */
package com.obsalia.xttz.ota.tab1.adapter;

import android.view.View;

import com.obsalia.xttz.view.ItemViewHolder;

/**
 * 发现列表控件
 */
public class DiscoveryViewHolder extends ItemViewHolder {

	public View contentView;
	
	public DiscoveryViewHolder(View itemView) {
		super(itemView);
		this.contentView = itemView;
	}

}
