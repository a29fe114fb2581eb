/*
 * A tab tap scrolls the layout to that page and loads its list; currentIndex is not updated here.
 */
package com.obsalia.xttz.ota.subperson;

import com.obsalia.xttz.view.ItemChangeListener;

class SubManagerTabListener implements ItemChangeListener{
	
	final OTASubManager owner ;
	
	SubManagerTabListener(OTASubManager owner){
		this.owner = owner;
	}

	@Override
	public void onItemChange(int idx) {
		owner.scrollLayout.setToScreen(idx);
		owner.loadList(idx);
	}

}
