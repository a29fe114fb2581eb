/*
 * Back handler for OTAMatchRank that calls popActivity on the activity manager of the owner's app
 * field.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;

class RankBackClickListener implements View.OnClickListener {
	final OTAMatchRank owner;
	
	RankBackClickListener(final OTAMatchRank act) {
		this.owner = act;
	}

	@Override
	public void onClick(View v) {
		owner.app.getActManager().popActivity();
	}
}
