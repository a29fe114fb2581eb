/*
 * Keeps the rank screen's tab bar in step with its scroll layout, showing a tab only when the page
 * actually changes.
 */
package com.obsalia.xttz.ota.game.match;

import com.obsalia.xttz.view.ScrollListener;

class RankScrollListener implements ScrollListener {
	final OTAMatchRank rank;
	RankScrollListener(OTAMatchRank rank) {
		this.rank = rank;
	}

	@Override    public void onScrollEnd(int camera) {
		this.rank.tabBar.setCurItem(camera);
		//判断是否应该刷新加载数据
		if (this.rank.lastTab!=camera){
			this.rank.lastTab = camera;
			//刷新
			this.rank.showTab(camera);
		}
	}

	@Override    public void onScrollStatus(int offset) {
		// The tab indicator moves by the scroll offset divided by the tab count, using integer
		// division: with 3 tabs, an offset of 300 moves it 100.
		this.rank.tabBar.setCurMoveX(offset/ this.rank.tabTitles.length);
	}
}
