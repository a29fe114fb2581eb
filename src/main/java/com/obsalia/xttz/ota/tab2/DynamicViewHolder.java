/*
 * Holds the child views of one history row so DynamicListAdapter can refill a recycled row without
 * looking them up again; the adapter sets the view fields after construction.
 */
package com.obsalia.xttz.ota.tab2;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DynamicViewHolder {
	final OTAMyOperStockDynamic owner;
	
	public DynamicViewHolder(OTAMyOperStockDynamic owner){
		this.owner = owner;
	}
	
	TextView date;
	TextView time;
	TextView operation;
	TextView stockName;
	LinearLayout detailLayout;
	TextView buyPrice;
	TextView sellPrice;
	TextView profit;
	TextView detail;
	Button shareButton;
	Button cancelButton;
}
