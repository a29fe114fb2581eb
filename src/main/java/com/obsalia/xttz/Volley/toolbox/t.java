package com.obsalia.xttz.Volley.toolbox;

import android.graphics.Bitmap;

/**
 * Image cache: RequestHelper.getImage hands the fetched image (null on failure) to putBitmap.
 */
public interface t {
	Bitmap getBitmap(String url);

	void putBitmap(String url, Bitmap bitmap);
}
