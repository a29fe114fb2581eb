package com.obsalia.xttz.ota.game.match;

import android.view.View;

import com.obsalia.xttz.R;

class MyJoinNavClick implements View.OnClickListener {
	final OTAMatchMyJoin myJoin;

	MyJoinNavClick(OTAMatchMyJoin myJoin) {
		this.myJoin = myJoin;
	}

	/**
	 * Create, quick join or join a match; ids not listed are ignored.
	 */
	@Override    public void onClick(View view) {
		switch (view.getId()){
			case R.id.match_create:
				this.myJoin.app.getActManager().forwardActivity(this.myJoin,OTACreateMatch.class);
				break;
			case R.id.match_quick_join:
				this.myJoin.app.getActManager().forwardActivity(this.myJoin,OTAQuickJoin.class);
				break;
			case R.id.match_join:
				this.myJoin.app.getActManager().forwardActivity(this.myJoin,OTAMatchNewMatch.class);
				break;
		}
	}
}
