/*
 * Deferred call that passes a bitmap to the view's setImageBitmap. The view stores it when it has
 * no width yet and runs it once from onLayout.
 */
package com.obsalia.xttz.ota.setting.view;

import android.graphics.Bitmap;

/**
 * @Title: SetBitmapRunnable.java 设置Bitmap
 */
class SetBitmapRunnable implements Runnable
{
	final ZoomableImageView view;
	final Bitmap bitmap;

	SetBitmapRunnable(final ZoomableImageView view, final Bitmap bitmap)
	{
		this.view = view;
		this.bitmap = bitmap;
	}

	@Override
	public void run()
	{
		view.setImageBitmap(bitmap);
	}
}
