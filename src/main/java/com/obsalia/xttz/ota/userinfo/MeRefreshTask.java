/*
 * Marks refreshView's header refresh complete, then has meCard request user info again when meCard
 * exists.
 */
package com.obsalia.xttz.ota.userinfo;

class MeRefreshTask implements Runnable {

	final OTAMe me;

	MeRefreshTask(OTAMe me) {
		this.me = me;
	}
	
	@Override
	public void run() {
		me.refreshView.onHeaderRefreshComplete();
		if(me.meCard != null)
			me.meCard.requestUserInfo();
	}
}
