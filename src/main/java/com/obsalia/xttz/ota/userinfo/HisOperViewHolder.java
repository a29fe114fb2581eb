/*
 * Caches one history row's text views so HisOperStockAdapter looks them up once per inflated row
 * and refills them on each bind.
 */
package com.obsalia.xttz.ota.userinfo;

import android.widget.TextView;

public final class HisOperViewHolder {
	final OTAHisOperStockDynamic dynamic;
	public HisOperViewHolder(OTAHisOperStockDynamic dynamic) {
		this.dynamic = dynamic;
	}
	TextView dateText ;
	TextView timeText ;
	TextView operationText ;
	TextView stockNameText ;
	TextView buyPriceText ;
	TextView detailText ;
	TextView sellPriceText ;
	TextView profitText;
}
