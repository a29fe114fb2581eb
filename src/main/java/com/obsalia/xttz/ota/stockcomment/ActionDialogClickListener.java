/*
 * Forwards a tap on a popup action to activity.requestSupport with the row position, flag and type
 * it was built with, then dismisses the activity's send popup if one is showing.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.view.View;

class ActionDialogClickListener implements View.OnClickListener {

	final OTAStockCommentHome activity;

	final int position;
	final boolean flag;
	final int type;

	ActionDialogClickListener(final OTAStockCommentHome activity, final int position, 
			final boolean flag, final int type) {
		this.activity = activity;
		this.position = position;
		this.flag = flag;
		this.type = type;
	}

	@Override
	public void onClick(View v) {
		activity.requestSupport(position, flag, type);
		if(activity.sendPopup != null){
			activity.sendPopup.dismiss();
		}
	}

}
