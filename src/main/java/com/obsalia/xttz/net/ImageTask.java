/*
 * Runnable that downloads one url on a worker thread and, on success, hands the drawable to the
 * view's handler.
 */
package com.obsalia.xttz.net;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

class ImageTask implements Runnable {
	final ImageLoader loader;
	final String url;
	final Handler handler;

	ImageTask(ImageLoader loader, String url, Handler handler) {
		this.loader = loader;
		this.url = url;
		this.handler = handler;
	}

	@Override
	public void run() {
		final Drawable drawable = this.loader.downloadImage(this.url);
		// A failed download posts nothing, so the view keeps its placeholder.
		if (drawable != null) {
			// Posted before the message on the same main looper, so the cache already holds the
			// drawable when handleMessage runs, and the map is only written on the main thread.
			handler.post(new Runnable() {
				@Override
				public void run() {
					ImageTask.this.loader.cache.put(ImageTask.this.url, drawable);
				}
			});
			Message m = handler.obtainMessage(0, drawable);
			handler.sendMessage(m);
		}
	}
}
