/*
 * Closes the activity's send popup if it is showing, then opens the comment input for the post at
 * position with no reply target, passing a null alias and id 0.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.view.View;

class DismissReplyClickListener implements View.OnClickListener {

	final OTAStockCommentHome activity;
	final int position;

	DismissReplyClickListener(final OTAStockCommentHome activity,
			final int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (activity.sendPopup != null) {
			activity.sendPopup.dismiss();
		}
		activity.showCommentInput(position, null, 0L);
	}

}
