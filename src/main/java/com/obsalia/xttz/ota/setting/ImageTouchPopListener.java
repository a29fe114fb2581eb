/*
 * Closes the image viewer on a tap of the image by popping the current activity from the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.setting;

import com.obsalia.xttz.ota.setting.view.OnImageTouchListener;

class ImageTouchPopListener implements OnImageTouchListener {
	final OTAShowWebImage activity;
	
	ImageTouchPopListener(OTAShowWebImage activity) {
		this.activity = activity;
	}

	@Override
	public void onImageTouched() {
		// pop self out of stack
		activity.app.getActManager().popActivity();	 		
	}
}
