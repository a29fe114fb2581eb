/*
 * Writes both counts onto the tab bar as a two-element array: the first count for tab 0, the
 * second for tab 1.
 */
package com.obsalia.xttz.ota.subperson;

class SubManagerCountCallback implements CountCallback{
	
	final OTASubManager owner ;
	
	SubManagerCountCallback(OTASubManager owner){
		this.owner = owner;
	}

	@Override
	public void onSuccess(int mySubCount,int subMyCount) {
		int[] nums = new int[]{mySubCount,subMyCount};
		owner.tabBar.setNum(nums);
	}
}
