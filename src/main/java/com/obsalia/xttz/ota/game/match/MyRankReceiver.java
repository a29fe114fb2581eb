/*
 * Receives the user's rank for the rank screen's title. Integer.MAX_VALUE is handled separately:
 * it shows a fixed message and recolours the title background. Any other value is appended to a
 * label.
 */
package com.obsalia.xttz.ota.game.match;

import com.obsalia.xttz.R;
import com.obsalia.xttz.view.match.MyRankListener;

class MyRankReceiver implements MyRankListener {
	final OTAMatchRank rank;

	MyRankReceiver(OTAMatchRank rank) {
		this.rank = rank;
	}
	@Override    public void onReceive(int rank) {
		if (rank == Integer.MAX_VALUE) {
			this.rank.titleText.setText("还没玩过约战哦~");
			this.rank.titleText.setBackgroundColor(this.rank.getResources().getColor(R.color.item_unpass));
		} else {
			this.rank.titleText.setText("本周我的排名：" + rank);
		}
	}
}
