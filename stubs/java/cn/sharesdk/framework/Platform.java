// Stand-in for the sharing/sign-in SDK's Platform (a social platform) and its ShareParams. A share is
// logged (tag ShareSDK) and reported complete; third-party sign-in is not available and is
// reported as an error, so phone login stays the way in. Results reach the listener on the main looper.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public abstract class Platform {

	public static final int ACTION_GETTING_FRIEND_LIST = 2;
	public static final int ACTION_USER_INFOR = 8;
	public static final int ACTION_SHARE = 9;

	private final String name;
	private final PlatformDb db;
	private PlatformActionListener listener;

	protected Platform(String name) {
		this.name = name;
		this.db = new PlatformDb(name);
	}

	public PlatformDb getDb() {
		return db;
	}

	/**
	 * Always false in this stub, so no platform ever counts as signed in; the real SDK reports
	 * true once a valid sign-in is stored.
	 */
	public boolean isValid() {
		return false;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void SSOSetting(boolean disable) {
	}

	public void removeAccount() {
	}

	public void share(ShareParams params) {
		Log.i("ShareSDK", name + ": " + params.title + ", " + (params.url != null ? params.url : params.titleUrl)
				+ ", " + params.text);
		final PlatformActionListener l = listener;
		post(new Runnable() {
			@Override
			public void run() {
				if (l != null) {
					l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
				}
			}
		});
	}

	public void showUser(String account) {
		fail(ACTION_USER_INFOR);
	}

	public void listFriend(int count, int page, String account) {
		fail(ACTION_GETTING_FRIEND_LIST);
	}

	private void fail(final int action) {
		final PlatformActionListener l = listener;
		post(new Runnable() {
			@Override
			public void run() {
				if (l != null) {
					l.onError(Platform.this, action, new Throwable(name + " sign-in is not available"));
				}
			}
		});
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	public static class ShareParams {

		private String title;
		private String titleUrl;
		private String text;
		private String url;
		private String imageUrl;
		private Bitmap imageData;
		private String musicUrl;
		private int shareType;

		public void setTitle(String title) {
			this.title = title;
		}

		public void setTitleUrl(String titleUrl) {
			this.titleUrl = titleUrl;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public void setImageData(Bitmap imageData) {
			this.imageData = imageData;
		}

		public void setMusicUrl(String musicUrl) {
			this.musicUrl = musicUrl;
		}

		public void setShareType(int shareType) {
			this.shareType = shareType;
		}
	}
}
