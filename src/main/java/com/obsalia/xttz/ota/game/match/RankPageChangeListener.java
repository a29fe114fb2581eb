/*
 * When the tab bar reports a new item, scrolls the rank screen's layout to that page and shows
 * that tab.
 */
package com.obsalia.xttz.ota.game.match;

import com.obsalia.xttz.view.ItemChangeListener;

class RankPageChangeListener implements ItemChangeListener {
	final OTAMatchRank rank;

	RankPageChangeListener(OTAMatchRank rank) {
		this.rank = rank;
	}
	@Override    public void onItemChange(int item) {
		this.rank.scrollLayout.setToScreen(item);
		this.rank.showTab(item);
	}
}
