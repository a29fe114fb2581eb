/*
 * Pops the current activity off the app's activity manager when clicked, closing the
 * stock-operation dynamics screen.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;
import android.view.View.OnClickListener;

class HisOperStockBackClickListener implements OnClickListener {

    final OTAHisOperStockDynamic activity;

	HisOperStockBackClickListener(OTAHisOperStockDynamic activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.app.getActManager().popActivity();
	}
}
