package com.obsalia.xttz.ota.tab2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** Shared steps of the stock screens' tests. */
public final class Stocks {
	private Stocks() {
	}

	/** The test user (made if missing), as loginToMainMenu signs him in. */
	public static Store.User me(BackendServer s) {
		Store.User u = s.store.byPhone(TestSupport.PHONE);
		return u != null ? u : TestSupport.user(s, TestSupport.PHONE, TestSupport.PASSWORD, "测试用户");
	}

	/** Logs in through the launcher and shows the portfolio tab of the main menu, with no holding. */
	public static Activity portfolio(BackendServer s) {
		Activity menu = TestSupport.loginToMainMenu(s);
		TestSupport.click(menu, "组合");
		TestSupport.waitFor(() -> {
			idle(100);
			return TestSupport.texts(menu).contains("添加股票");
		});
		return menu;
	}

	/** Lets the main looper's clock go on (debounces, delayed refreshes). */
	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The list inside a custom list view. */
	public static ListView list(Activity a, int viewId, int listId) {
		return (ListView) a.findViewById(viewId).findViewById(listId);
	}

	/** Taps the tab of a CVScrollerTabBar as a finger would. */
	public static void tapTab(Activity a, int barId, int index, int tabs) {
		View bar = a.findViewById(barId);
		float x = bar.getWidth() * (index + 0.5f) / tabs;
		long t = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0));
		idle(100);
	}

	/** What another user's own app sends (to set up his trades or subscriptions). */
	public static String post(BackendServer s, Store.User u, String path, String form) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + BackendServer.PORT + path)
					.openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Cookie", s.newSession(u));
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream o = c.getOutputStream()) {
				o.write(form.getBytes("UTF-8"));
			}
			return new String(c.getInputStream().readAllBytes(), "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
