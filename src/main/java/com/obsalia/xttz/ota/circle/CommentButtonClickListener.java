/*
 * Handles a row's comment button: it opens the owning screen's action popup anchored on the tapped
 * button, for the row position captured when the row was bound.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class CommentButtonClickListener implements View.OnClickListener
{
	final int position;
	final CircleHomeAdapter adapter;

	CommentButtonClickListener(CircleHomeAdapter adapter, int pos)
	{
		this.adapter = adapter;
		position = pos;
	}

	@Override
	public void onClick(View v)
	{
		adapter.home.showActionPopup(v, position);
	}

}
