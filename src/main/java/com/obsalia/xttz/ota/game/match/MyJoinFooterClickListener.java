/*
 * Click handler for CVMyJoinFooterView. A click on layout_mmj_entry1 calls forwardActivity on the
 * app's activity manager with the footer's context and OTACreateMatch, and clicks from other ids
 * do nothing.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;

class MyJoinFooterClickListener implements View.OnClickListener {
	final CVMyJoinFooterView footerView;
	
	MyJoinFooterClickListener(final CVMyJoinFooterView view) {
		this.footerView = view;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.layout_mmj_entry1:
			AppGlobal.getInstance().getActManager().forwardActivity(footerView.context, OTACreateMatch.class);
			break;
		}
	}
	
}
