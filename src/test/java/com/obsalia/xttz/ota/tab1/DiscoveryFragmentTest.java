/*
 * Robolectric tests of the discovery tab that the main menu opens on. feed logs in, waits for the
 * list to reach an expected item count and lets the main looper settle. The tests cover the
 * server-built feed and refreshing its top-user strip. They also check that ads and shortcuts open
 * the right screens, and that the strip survives a failed refresh. The last test checks the
 * fallback order when the home request fails: a cached copy first, then a bundled default. Tests
 * that swap a stub route restore the original in finally, so the server's routes are back even
 * when an assertion fails.
 */
package com.obsalia.xttz.ota.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.response2.AppPrefs;
import com.obsalia.xttz.stub.ApiError;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Route;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DiscoveryFragmentTest {

	/** The main menu opens on the discovery tab; its feed comes from the server, cards and users. */
	static RecyclerView feed(BackendServer s, int items) {
		Activity menu = TestSupport.loginToMainMenu(s);
		RecyclerView list = (RecyclerView) menu.findViewById(R.id.recyclerView);
		TestSupport.waitFor(() -> list.getAdapter().getItemCount() == items);
		// Runs main-looper work due within the next 100 ms so the list's posted updates settle
		// before callers read views.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return list;
	}

	@Test
	public void feedShowsServerItemsAndTopUsersRefresh() {
		BackendServer s = TestSupport.server();
		// Six seeded users let a refresh swap in top users not shown at first, such as 牛人5.
		for (int i = 1; i <= 6; i++) {
			TestSupport.user(s, "1390000000" + i, "123456", "牛人" + i);
		}
		RecyclerView list = feed(s, 7);
		Activity menu = (Activity) list.getContext();
		List<String> texts = TestSupport.texts(menu);
		assertTrue(texts.toString(), texts.contains("换一批") && texts.contains("牛人1") && texts.contains("股友圈"));
		// The accepted feed's version is kept and sent with the next request.
		assertEquals("1", AppPrefs.Instance().getString("discovery_version"));

		menu.findViewById(R.id.refresh_layout).performClick();
		TestSupport.waitFor(() -> TestSupport.texts(menu).contains("牛人5"));
		assertTrue(TestSupport.texts(menu).contains("换一批"));
	}

	/**
	 * Drains the main looper first so a click's posted startActivity has happened, then returns
	 * the started activity's class name.
	 */
	static String started() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void advertOpensItsScreen() {
		RecyclerView list = feed(TestSupport.server(), 7);
		// The large advert (goPage "22:上证指数#sh000001") opens that index's detail.
		list.getLayoutManager().findViewByPosition(3).findViewById(R.id.bulletinBanner_image).performClick();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("com.obsalia.xttz.ota.tab2.OTAStockDetails", started.getComponent().getClassName());
		assertEquals("sh000001", started.getStringExtra("stockCode"));
		// The small advert ("30") opens the training hub, a shortcut its screen.
		list.getLayoutManager().findViewByPosition(0).findViewById(R.id.bulletinBanner_image).performClick();
		assertEquals("com.obsalia.xttz.ota.tab4.Train.OTATrain", started());
		list.findViewById(R.id.accelerator_circle_layout).performClick();
		assertEquals("com.obsalia.xttz.ota.circle.OTACircleHome", started());
		// 牛人股 opens its page with the share button.
		list.findViewById(R.id.accelerator_starstock_layout).performClick();
		assertEquals(View.VISIBLE, TestSupport.next().findViewById(R.id.base_activity_rightbutton).getVisibility());
	}

	@Test
	public void topUsersRefreshFailureKeepsTheStrip() {
		BackendServer s = TestSupport.server();
		TestSupport.user(s, "13900000001", "123456", "牛人1");
		// The original handler is saved so finally can put it back.
		Route top = s.routeOf("/rest/base/randomTopUser");
		// Every refresh now fails with error code 01, which the screen is expected to handle
		// without clearing what it shows.
		s.route("/rest/base/randomTopUser", req -> {
			throw new ApiError("01", "busy");
		});
		try {
			RecyclerView list = feed(s, 7);
			Activity menu = (Activity) list.getContext();
			menu.findViewById(R.id.refresh_layout).performClick();
			TestSupport.waitFor(() -> "更换失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
			assertTrue(TestSupport.texts(menu).containsAll(Arrays.asList("牛人1", "换一批")));
			// The refresh control must be enabled again after the failure, so the user can retry.
			assertTrue(menu.findViewById(R.id.refresh_layout).isEnabled());
		} finally {
			s.route("/rest/base/randomTopUser", top);
		}
	}

	@Test
	public void serverDownShowsCachedCopyElseBundledOne() {
		BackendServer s = TestSupport.server();
		Route home = s.routeOf("/rest/base/getHome");
		// Throwing from the handler makes the home request fail outright, so the screen has to use
		// a stored copy.
		s.route("/rest/base/getHome", req -> {
			throw new RuntimeException("down");
		});
		try {
			// First start: nothing cached, the bundled default_discovery.json (3 items) shows.
			feed(s, 3);
			// A copy cached from an earlier reply shows instead.
			AppPrefs.Instance().setString("discovery_data", "{\"errorCode\":\"00\",\"results\":[{\"type\":2},{\"type\":2}]}");
			feed(s, 2);
		} finally {
			s.route("/rest/base/getHome", home);
		}
	}
}
