/*
 * Click listener for the header's entry items. Entry 1 opens the create-match screen and entry 3
 * opens the new-match screen, both forwarded from the header's context via the global activity
 * manager; other ids do nothing.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;

class HeaderClickListener implements View.OnClickListener {
	final CVMyJoinHeaderView header;

	HeaderClickListener(CVMyJoinHeaderView header) {
		this.header = header;
	}

	@Override    public void onClick(View view) {
		switch (view.getId()){
			case R.id.layout_mmj_entry1:
				AppGlobal.getInstance().getActManager().forwardActivity(this.header.context,OTACreateMatch.class);
				break;
			case R.id.layout_mmj_entry3:
				AppGlobal.getInstance().getActManager().forwardActivity(this.header.context,OTAMatchNewMatch.class);
				break;
			}
	}
}
