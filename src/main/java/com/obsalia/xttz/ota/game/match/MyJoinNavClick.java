/*
 * Navigation listener for the my-join screen's three entries. Entry 1 opens create-match, entry 2
 * opens quick-join and entry 3 opens new-match, each forwarded from the my-join activity; other
 * ids are ignored.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;

import com.obsalia.xttz.R;

class MyJoinNavClick implements View.OnClickListener {
	final OTAMatchMyJoin myJoin;

	MyJoinNavClick(OTAMatchMyJoin myJoin) {
		this.myJoin = myJoin;
	}

	@Override    public void onClick(View view) {
		switch (view.getId()){
			case R.id.layout_mmj_entry1:
				this.myJoin.app.getActManager().forwardActivity(this.myJoin,OTACreateMatch.class);
				break;
			case R.id.layout_mmj_entry2:
				this.myJoin.app.getActManager().forwardActivity(this.myJoin,OTAQuickJoin.class);
				break;
			case R.id.layout_mmj_entry3:
				this.myJoin.app.getActManager().forwardActivity(this.myJoin,OTAMatchNewMatch.class);
				break;
		}
	}
}
