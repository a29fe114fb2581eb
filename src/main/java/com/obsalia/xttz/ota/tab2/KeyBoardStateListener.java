/*
 * Keyboard state listener that reacts only to state -2, dismissing the owner's comment popup when
 * it exists and is showing; other states do nothing.
 */
package com.obsalia.xttz.ota.tab2;

class KeyBoardStateListener implements com.obsalia.xttz.view.pulllist.KeyBoardStateListener {
	final OTAMyOperStockDynamic owner;
	KeyBoardStateListener(OTAMyOperStockDynamic v) {
		owner = v;
	}
	
	@Override
	public void onKeyBoardStateChange(int state) {
		switch (state) {
		case -2:
			if (owner.commentPopup != null && owner.commentPopup.isShowing()) {
				owner.commentPopup.dismiss();
			}
			break;
		}
	}
}
