/*
 * Keeps the tab bar in step with swipes. It moves the indicator while the layout scrolls, selects
 * the tab when a scroll ends, and loads a list only when the page changed.
 */
package com.obsalia.xttz.ota.subperson;

import com.obsalia.xttz.view.ScrollListener;

class SubManagerScrollListener implements ScrollListener{

	final OTASubManager owner ;
	
	SubManagerScrollListener(OTASubManager owner){
		this.owner = owner;
	}
	
	@Override
	public void onScrollEnd(int idx) {
		owner.tabBar.setCurItem(idx);
		// Skipping the load when the index is unchanged avoids reloading after a swipe that
		// settles on the same page.
		if(owner.currentIndex != idx){
			owner.currentIndex = idx;
			owner.loadList(idx);
		}
			
		
	}

	@Override
	public void onScrollStatus(int position) {
		// The offset is divided by the tab count; for example, position 600 with two tabs moves
		// the indicator by 300.
		owner.tabBar.setCurMoveX(position / owner.tabTitles.length);
	}

}
