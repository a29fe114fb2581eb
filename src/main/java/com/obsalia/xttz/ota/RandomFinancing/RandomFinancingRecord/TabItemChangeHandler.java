/*
 * When a tab is tapped, scrolls the layout to that page and asks its view to load its first page
 * if still empty.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord;

import com.obsalia.xttz.view.ItemChangeListener;

class TabItemChangeHandler implements ItemChangeListener{
	
	final OTARandomFinancingRecord activity;
	
	TabItemChangeHandler(OTARandomFinancingRecord activity){
		this.activity = activity;
	}
	@Override
	public void onItemChange(int currentPageIndex) {
		activity.scrollLayout.setToScreen(currentPageIndex);
		activity.loadTab(currentPageIndex);
	}
}
