/*
 * Holds the child views of one inflated row, so they are looked up once per row instead of on
 * every bind. AllStockAdapter stores it as the row's tag and reads it back on reuse.
 */
package com.obsalia.xttz.view.stock;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class AllStockViewHolder{
	public LinearLayout subPersonLayout;
	public RelativeLayout contentLayout;
	public CVPortraitView portrait;
	public TextView dateText;
	public TextView nameText;
	public TextView timeText;
	public TextView operationText;
	public TextView stockNameText;
	public TextView buyPriceText;
	TextView sellPriceText;
	TextView profitText;
	public TextView detailText;
	LinearLayout bottomLayout;

	public AllStockViewHolder(CVAllFriendOperStockDynamic owner){
		this.owner = owner;
	}

	final CVAllFriendOperStockDynamic owner;
}
