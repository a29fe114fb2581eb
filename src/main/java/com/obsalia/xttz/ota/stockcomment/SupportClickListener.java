/*
 * Opens the activity's action popup for the row at position, anchored to the tapped view.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.view.View;

class SupportClickListener implements View.OnClickListener {

	final CommentListAdapter adapter;
	final int position;

	SupportClickListener(final CommentListAdapter adapter,
			final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.showMorePopup(v,position);
	}

}
