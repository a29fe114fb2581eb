package com.obsalia.xttz.Volley.toolbox;

import android.graphics.Bitmap;

/**
 * 图片缓存回调: RequestHelper.getImage 取到图片 (失败时为 null) 后交给 putBitmap.
 */
public interface t {
	Bitmap getBitmap(String url);

	void putBitmap(String url, Bitmap bitmap);
}
