/*
 * On popup dismissal, posts a DelayedRefreshTask to the owner's handler so it runs later, outside
 * this callback.
 */
package com.obsalia.xttz.ota.tab2;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

	final OTAMyOperStockDynamic owner;
	PopupDismissListener(OTAMyOperStockDynamic v) {
		owner = v;
	}
	
	@Override
	public void onDismiss() {
		owner.handler.post(new DelayedRefreshTask(this));
	}
}
