/*
 * Click listener that passes the action button press straight to the quick-join screen's
 * joinQuickRoom method.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;

class QuickJoinActionClick implements View.OnClickListener {
	final OTAQuickJoin quickJoin;

	QuickJoinActionClick(OTAQuickJoin quickJoin) {
		this.quickJoin = quickJoin;
	}

	@Override    public void onClick(View view) {
		this.quickJoin.joinQuickRoom();
	}
}
