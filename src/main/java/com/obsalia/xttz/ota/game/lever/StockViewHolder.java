/*
 * Holds one list row's views so that LeverStockAdapter can fill recycled rows without looking them
 * up again; the adapter sets every view field right after inflating.
 */
package com.obsalia.xttz.ota.game.lever;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class StockViewHolder {
	public TextView titleView;
	public ImageView logoView;
	public TextView nameView;
	public TextView codeView;
	public TextView priceView;
	public TextView changeView;
	public Button tradeButton;
	final OTALever lever;
	
	public StockViewHolder (OTALever lever) {
		this.lever = lever;
	}
}
