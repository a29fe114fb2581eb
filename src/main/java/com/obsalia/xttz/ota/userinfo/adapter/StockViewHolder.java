/*
 * Caches one stock row's views, found once when the row is created, so StockAdapter can refill
 * them on every bind without repeated lookups. The root layout is kept for background tinting, the
 * logo image for cached or fetched bitmaps, and the status icon for pending orders.
 */
package com.obsalia.xttz.ota.userinfo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.ItemViewHolder;

public class StockViewHolder extends ItemViewHolder {
	public StockViewHolder(View itemView) {
		super(itemView);
		this.itemView = itemView;
		// Cast to RelativeLayout, so the root id must name a RelativeLayout in the row layout or
		// the constructor throws ClassCastException.
		root = (RelativeLayout) itemView.findViewById(R.id.me_dynamic_stock_status_stock_item_root_layout);
		logo = (ImageView) itemView.findViewById(R.id.me_dynamic_stock_status_stock_item_logo_image);
		nameText = (TextView) itemView.findViewById(R.id.me_dynamic_stock_status_stock_item_name_text);
		codeText = (TextView) itemView.findViewById(R.id.me_dynamic_stock_status_stock_item_code_text);
		statusIcon = (ImageView) itemView.findViewById(R.id.me_dynamic_stock_status_stock_item_status_icon);
		priceText = (TextView) itemView.findViewById(R.id.me_dynamic_stock_status_stock_item_price_text);
		changeText = (TextView) itemView.findViewById(R.id.me_dynamic_stock_status_stock_item_change_text);
	}

	public RelativeLayout root;
	public ImageView logo;
	public TextView nameText;
	public TextView codeText;
	public ImageView statusIcon;
	public TextView priceText ;
	public TextView changeText ;
	public View itemView;
}
