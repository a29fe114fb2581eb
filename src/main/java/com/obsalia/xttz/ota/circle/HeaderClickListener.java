/*
 * Handles a tap on the comment detail header. It tells the header's comment listener, if one is
 * set, passing false, then shows the action popup anchored on the tapped view.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class HeaderClickListener implements View.OnClickListener
{
	final CVCircleCommentDetailHeaderView header;

	HeaderClickListener(CVCircleCommentDetailHeaderView header)
	{
		this.header = header;
	}

	@Override
	public void onClick(View v)
	{
		// The listener may be null, in which case only the popup is shown.
		if (null != header.commentListener)
		{
			header.commentListener.onClick(false);
		}
		header.showActionPopup(v);
	}

}
