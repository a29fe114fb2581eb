/*
 * Keyboard state listener for the pull view: state -2 closes the comment popup if it is showing,
 * and every other state is ignored.
 */
package com.obsalia.xttz.ota.stockcomment;

import com.obsalia.xttz.view.pulllist.KeyBoardStateListener;

class StockCommentKeyboardListener implements KeyBoardStateListener {
	final OTAStockCommentHome activity;
	StockCommentKeyboardListener(OTAStockCommentHome home) {
		this.activity = home;
	}
	
	@Override
	public void onKeyBoardStateChange(int state) {
		switch(state) {
		case -2:{
			if (null != activity.commentPopup && activity.commentPopup.isShowing()) {
				activity.commentPopup.dismiss();
			}
		}
			break;
		}

	}
}
