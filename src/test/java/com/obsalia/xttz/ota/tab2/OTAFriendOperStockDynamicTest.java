/*
 * Robolectric test of the screen listing dynamics of subscribed and followed users; open is shared
 * with other tests as the way in. The user follows a plain friend and a top-level star and
 * subscribes only to the friend, and each of them has one shared trade. The subscription tab
 * therefore shows one row, and the all-followed tab shows two. In the second tab, the star's row
 * hides its trade detail and offers the subscription strip.
 */
package com.obsalia.xttz.ota.tab2;

import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.StockRoutes;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dynamics of the users I subscribe to and of all the users I follow. */
@RunWith(RobolectricTestRunner.class)
public class OTAFriendOperStockDynamicTest {

	/** From the discovery tab's "my subscriptions" shortcut. */
	public static Activity open(BackendServer s) {
		Activity menu = TestSupport.loginToMainMenu(s);
		// The shortcut is inside the discovery feed, which loads asynchronously, so it is waited
		// for before clicking.
		waitFor(() -> menu.findViewById(R.id.accelerator_myrss_layout) != null);
		menu.findViewById(R.id.accelerator_myrss_layout).performClick();
		return TestSupport.next();
	}

	@Test
	public void subscribedAndFollowedUsersDynamics() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		Store.User friend = TestSupport.user(s, "13900000001", "123456", "朋友");
		Store.User star = TestSupport.user(s, "13900000002", "123456", "牛人");
		star.topUserLevel = 1;
		me.follows.add(friend.id);
		me.follows.add(star.id);
		StockRoutes.open = true;
		Stocks.post(s, friend, "/rest/stockTrade/addStockTrade", "stockId=sh600036&detail=&share=1");
		Stocks.post(s, star, "/rest/stockTrade/addStockTrade", "stockId=sh600519&detail=&share=1");
		// Subscribing only to the friend is what limits the subscription tab to one row.
		Stocks.post(s, me, "/rest/subscribe/addSubscribe", "subUserId=" + friend.id + "&subType=1");

		Activity d = open(s);
		ListView subscribed = Stocks.list(d, R.id.cv_subscription_view, R.id.stock_rank_list);
		waitFor(() -> subscribed.getAdapter().getCount() == 1);
		assertTrue(TestSupport.texts(d).contains("招商银行(600036)"));

		Stocks.tapTab(d, R.id.cv_st_Bar, 1, 2);
		ListView all = Stocks.list(d, R.id.cv_all_view, R.id.listView);
		waitFor(() -> all.getAdapter().getCount() == 2);
		// The top user's trade is for his subscribers: its row offers the subscription instead.
		View starRow = all.getAdapter().getView(0, null, all);
		assertEquals(View.VISIBLE, starRow.findViewById(R.id.ll_sub_person).getVisibility());
		assertEquals(View.GONE, starRow.findViewById(R.id.rl_click).getVisibility());
		assertEquals(View.VISIBLE, all.getAdapter().getView(1, null, all).findViewById(R.id.rl_click).getVisibility());
		// Laid out, the trade part and the subscription strip have a size to tap.
		TestSupport.texts(d);
		assertTrue(all.getChildAt(0).findViewById(R.id.ll_sub_person).getHeight() > 0
				&& all.getChildAt(1).findViewById(R.id.rl_click).getHeight() > 0);
	}
}
