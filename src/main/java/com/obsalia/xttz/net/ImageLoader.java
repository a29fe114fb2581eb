/*
 * Singleton that loads drawables into image views, keyed by a relative url, with an in-memory
 * cache. A cache hit sets the image at once. A miss shows a placeholder, tags the view with a new
 * ImageHandler on the main looper, and starts an ImageTask thread. That thread downloads the image
 * and hands both the cache insert and the image to the handler.
 */
package com.obsalia.xttz.net;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.obsalia.xttz.util.HeartBeatLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

public class ImageLoader {
	
	private static volatile ImageLoader instance;
	
	/**
	 * Unbounded: entries stay until clearImageCache is called. Failed downloads are never stored,
	 * so a later request for the same url downloads again.
	 */
	HashMap<String, Drawable> cache = new HashMap<String, Drawable>();
	
	private ImageLoader() {}
	
	/**
	 * Double-checked locking on the volatile field, so concurrent first calls still build only one
	 * instance.
	 */
	public static ImageLoader Instance() {
		if (instance == null) {
			synchronized (ImageLoader.class) {
				if (instance == null) {
					instance = new ImageLoader();
				}
			}
		}
		return instance;
	}
	
	final Drawable downloadImage(String url) {
		InputStream is = null;
		Drawable drawable = null;
		try {
			is = (InputStream) new URL("http://imagehost.example/images" + url).getContent();
			drawable = Drawable.createFromStream(is, "src");
			HeartBeatLog.output("[loadImageFromUrl] : [url] \u2192 " + url + "[drawable]->" + drawable);
		} catch (Exception e) {
			HeartBeatLog.output("[AsyncImageLoader] : [loadImage] \u2192 " + e.getMessage());
			return null;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					
					HeartBeatLog.output("[AsyncImageLoader] : [loadImage] \u2192 " + e.getMessage());
				}
			}
		}
		
		return drawable;
	}
	
	public void clearImageCache() {
		cache.clear();
	}
	
	public void loadDrawableForImageView(String url, ImageView imageView, int holder) {
		if (cache.containsKey(url)) {
			imageView.setImageDrawable(cache.get(url));
			// A download still running for an earlier url no longer owns the view.
			imageView.setTag(null);
		} else {
			// The placeholder shows during the download. Every cache miss starts a new thread,
			// and only the latest one for the view sets its image.
			imageView.setImageResource(holder);
			ImageHandler handler = new ImageHandler(this, Looper.getMainLooper(), imageView);
			imageView.setTag(handler);
			new Thread(new ImageTask(this, url, handler)).start();
		}
	}

}
