/*
 * Holds one row's child views so they are looked up once per inflated row.
 * SubscriptionStockAdapter keeps it as the row's tag and reads it back when the row is recycled.
 */
package com.obsalia.xttz.view.stock;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class SubscriptionViewHolder{
	public CVPortraitView portrait;
	public TextView dateText;
	public TextView nameText;
	public TextView timeText;
	public RelativeLayout clickLayout;
	public TextView operationText;
	public TextView stockNameText;
	public TextView buyPriceText;
	TextView sellPriceText;
	TextView profitText;
	public TextView detailText;
	LinearLayout bottomLayout;
	
	public SubscriptionViewHolder(CVSubscriptionFriendOperStockDynamic owner){
		this.owner = owner;
	}
	
	final CVSubscriptionFriendOperStockDynamic owner;
}
