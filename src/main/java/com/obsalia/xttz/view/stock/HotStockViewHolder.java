/*
 * Holds the views of one hot-stock row: an icon, five text fields and an action button. It also
 * keeps the owning CVHotStock, fixed at construction. The views are public for the caller to fill.
 */
package com.obsalia.xttz.view.stock;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 热门金化ListView组件加载缓存结构
 */
public final class HotStockViewHolder {

	public ImageView icon;
	public TextView nameText;
	public TextView codeText;
	public TextView priceText;
	public TextView changeText;
	public TextView percentText;
	public Button actionButton;

	final CVHotStock owner;

	public HotStockViewHolder(CVHotStock owner) {
		this.owner = owner;
	}
}
