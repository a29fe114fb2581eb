/*
 * Background download step: stores the fetched drawable on the activity and signals the handler.
 */
package com.obsalia.xttz.ota.setting;

import java.io.IOException;

class ImageLoadRunnable implements Runnable {
	final OTAShowWebImage activity;
	
	ImageLoadRunnable(OTAShowWebImage activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			activity.image = OTAShowWebImage.loadImageFromUrl(activity.imageUrl);
			// A null drawable posts no message. An IOException is printed and also posts nothing.
			if (activity.image != null) {
				activity.handler.sendEmptyMessage(4352);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}
}
