/*
 * Main-thread handler that takes a downloaded drawable from a message's obj and sets it on its
 * view. It does so only while the view's tag still refers to this handler.
 */
package com.obsalia.xttz.net;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

class ImageHandler extends Handler {
	final ImageLoader loader;
	final ImageView imageView;

	ImageHandler(ImageLoader loader, Looper looper, ImageView imageView) {
		super(looper);
		this.loader = loader;
		this.imageView = imageView;
	}

	@Override
	public void handleMessage(Message msg) {
		Drawable drawable = (Drawable) msg.obj;
		// A later request for the view has replaced this one.
		if (this.imageView.getTag() == this) {
			this.imageView.setImageDrawable(drawable);
		}
	}

}
