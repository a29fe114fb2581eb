/*
 * Keeps the tab bar in step with the scroll layout: it tracks the offset while scrolling, then
 * selects and loads the page a swipe ends on.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord;

import com.obsalia.xttz.view.ScrollListener;

class ScrollEndHandler implements ScrollListener{
	
	final OTARandomFinancingRecord activity;
	
	ScrollEndHandler(OTARandomFinancingRecord activity){
		this.activity = activity;
	}
	
	@Override
	public void onScrollEnd(int currentIndex) {
		activity.tabBar.setCurItem(currentIndex);
		if(activity.currentTab != currentIndex){
			activity.currentTab = currentIndex;
			activity.loadTab(currentIndex);
		}
	}

	@Override
	public void onScrollStatus(int moveX) {
		// Divided by the tab count, 3, so the indicator moves a third as far as the content.
		activity.tabBar.setCurMoveX(moveX / activity.tabTitles.length);
	}
}
