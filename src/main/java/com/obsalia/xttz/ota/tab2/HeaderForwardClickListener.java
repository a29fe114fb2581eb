/*
 * Click handler that forwards from the header view's context to OTAMyOperStockDynamic, using the
 * global activity manager singleton rather than the view's owner.
 */
package com.obsalia.xttz.ota.tab2;

import android.view.View;

import com.obsalia.xttz.component.AppGlobal;

class HeaderForwardClickListener implements View.OnClickListener {

	final CVMyComHeaderView owner;
	HeaderForwardClickListener(CVMyComHeaderView v) {
		owner = v;
	}
	
	@Override
	public void onClick(View v) {
		AppGlobal.getInstance().getActManager().forwardActivity(owner.context, OTAMyOperStockDynamic.class);
	}
}
