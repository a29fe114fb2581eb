/*
 * Click listener that forwards from the my-join screen to the match rank screen through the
 * activity manager.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;

class MyJoinRankClick implements View.OnClickListener {
	final OTAMatchMyJoin myJoin;

	MyJoinRankClick(OTAMatchMyJoin myJoin) {
		this.myJoin = myJoin;
	}

	@Override    public void onClick(View view) {
		this.myJoin.app.getActManager().forwardActivity(this.myJoin, OTAMatchRank.class);
	}
}
