/*
 * Robolectric tests of paid subscriptions to a top user's trades. subscribeScreen makes the
 * signed-in user follow a star, gives the star one trade and opens the subscription screen from
 * that trade's row. choosePlan picks a plan by its row index. The first test pays for a plan, and
 * the second tries to pay with too few coins. The third creates subscriptions in both directions,
 * moves the clock so one of them expires, checks both management tabs and renews the expired one.
 * Coin balances are read straight from the stub store's user objects.
 */
package com.obsalia.xttz.ota.subperson;

import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.ota.tab2.OTAFriendOperStockDynamicTest;
import com.obsalia.xttz.ota.tab2.Stocks;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.StockRoutes;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Subscribing to a top user's trades with coins, and managing and renewing subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class OTASubPersonTest {

	/** A followed top user with one trade, and his subscription screen opened from it. */
	static Activity subscribeScreen(BackendServer s, Store.User star) {
		Store.User me = Stocks.me(s);
		// A top-level star's shared trade is shown to followers as a subscription offer, which is
		// the row control clicked below.
		star.topUserLevel = 1;
		me.follows.add(star.id);
		// StockRoutes.open is a static flag, so each test sets it again rather than relying on an
		// earlier one.
		StockRoutes.open = true;
		Stocks.post(s, star, "/rest/stockTrade/addStockTrade", "stockId=sh600519&detail=&share=1");
		Activity d = OTAFriendOperStockDynamicTest.open(s);
		Stocks.tapTab(d, R.id.cv_st_Bar, 1, 2);
		ListView all = Stocks.list(d, R.id.cv_all_view, R.id.listView);
		waitFor(() -> all.getAdapter().getCount() == 1);
		all.getAdapter().getView(0, null, all).findViewById(R.id.ll_sub_person).performClick();
		Activity sub = TestSupport.next();
		ListView plans = (ListView) sub.findViewById(R.id.historyList);
		// The screen is usable only once all three plan rows have loaded, so callers may index
		// plans 0–2.
		waitFor(() -> plans.getAdapter().getCount() == 3);
		return sub;
	}

	/**
	 * Clicks the radio button of plan row i; the row view comes straight from the adapter, so it
	 * need not be on screen.
	 */
	static void choosePlan(Activity a, int i) {
		ListView plans = (ListView) a.findViewById(R.id.historyList);
		plans.getAdapter().getView(i, null, plans).findViewById(R.id.itemRadio).performClick();
	}

	@Test
	public void subscribeWithCoinsAndSeeTheResult() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		Store.User star = TestSupport.user(s, "13900000002", "123456", "牛人");
		Activity sub = subscribeScreen(s, star);
		assertTrue(TestSupport.texts(sub).contains("60金币"));
		choosePlan(sub, 1);
		TestSupport.click(sub, "确认订阅");
		Activity result = TestSupport.next();
		assertEquals("OTASubPersonResult", result.getClass().getSimpleName());
		assertTrue(TestSupport.texts(result).contains("60金币"));
		// The amounts traced from the asserts: 1000 − 60 = 940 for the payer and 1000 + 60 = 1060
		// for the star, so both start at 1000.
		assertEquals(940, me.coins);
		assertEquals(1060, star.coins);
	}

	@Test
	public void tooFewCoinsSubscribeNothing() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		Store.User star = TestSupport.user(s, "13900000002", "123456", "牛人");
		// Five coins is below the plan price shown, so confirming must be refused with no change
		// to the balance.
		me.coins = 5;
		Activity sub = subscribeScreen(s, star);
		TestSupport.click(sub, "确认订阅");
		waitFor(() -> "金币不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		assertEquals(5, me.coins);
	}

	@Test
	public void manageBothWaysAndRenewAnExpiredOne() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		Store.User star = TestSupport.user(s, "13900000002", "123456", "牛人");
		Store.User fan = TestSupport.user(s, "13900000003", "123456", "粉丝");
		Stocks.post(s, me, "/rest/subscribe/addSubscribe", "subUserId=" + star.id + "&subType=1");
		// Ten simulated days pass between the two subscriptions, so only the first one is old
		// enough to show as expired below.
		StockRoutes.passDays(10);
		Stocks.post(s, fan, "/rest/subscribe/addSubscribe", "subUserId=" + me.id + "&subType=2");
		Activity d = OTAFriendOperStockDynamicTest.open(s);
		d.findViewById(R.id.base_activity_rightbutton).performClick();
		Activity manager = TestSupport.next();
		ListView mine = Stocks.list(manager, R.id.myPersonList, R.id.ListID);
		waitFor(() -> mine.getAdapter().getCount() == 1);
		View row = mine.getAdapter().getView(0, null, mine);
		assertEquals("已过期", ((TextView) row.findViewById(R.id.cv_me_dayremain_textview)).getText().toString());

		Stocks.tapTab(manager, R.id.cvTabBar, 1, 2);
		ListView fans = Stocks.list(manager, R.id.myWatchedList, R.id.ListID);
		waitFor(() -> fans.getAdapter().getCount() == 1);
		assertEquals("剩余30天", ((TextView) fans.getAdapter().getView(0, null, fans)
				.findViewById(R.id.cv_me_dayremain_textview)).getText().toString());

		// The row captured before switching tabs still belongs to the first tab's list, so its
		// renew button is for the expired subscription.
		row.findViewById(R.id.cv_me_renew_button).performClick();
		Activity renew = TestSupport.next();
		ListView plans = (ListView) renew.findViewById(R.id.historyList);
		waitFor(() -> plans.getAdapter().getCount() == 3);
		TestSupport.click(renew, "确认续订");
		Activity result = TestSupport.next();
		assertEquals("OTARenewPersonResult", result.getClass().getSimpleName());
		// Paid for the star twice (10 coins each), paid 30 by the fan.
		assertEquals(1000 - 10 + 30 - 10, me.coins);
	}
}
