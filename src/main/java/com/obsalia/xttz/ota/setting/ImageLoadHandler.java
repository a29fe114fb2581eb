/*
 * Runs on the main thread: when the message code posted by ImageLoadRunnable arrives, it shows the
 * downloaded drawable's bitmap in the zoom view.
 */
package com.obsalia.xttz.ota.setting;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;

class ImageLoadHandler extends Handler {
	final OTAShowWebImage activity;
	
	ImageLoadHandler(OTAShowWebImage activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 4352 is the same value as imageLoadedWhat (0x1100) and as the code the runnable sends.
		if(msg.what == 4352)
		{
			activity.imageView.setImageBitmap(((BitmapDrawable)activity.image).getBitmap());
		}	        		
	}
}
