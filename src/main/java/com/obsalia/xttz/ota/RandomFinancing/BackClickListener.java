/*
 * Closes the current screen through the activity manager; both financing screens use it, so the
 * field holds either as a BaseActivity.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	
final com.obsalia.xttz.ota.BaseActivity banner;
	
	BackClickListener(OTARandomFinancing banner) {
		this.banner = banner;
	}

	BackClickListener(OTARandomFinancingOrder order) {
		this.banner = order;
	}

	@Override
	public void onClick(View v) {
		this.banner.app.getActManager().popActivity();
	}
}
