/*
 * Checks the ranking lists opened from the main menu's ranks shortcut: ordering by coins, the
 * user's own rank line, the net value and popularity lists, and paging. menu() logs in and reaches
 * the rank menu, open() taps one of its rows, and rows() waits until the list's adapter holds at
 * least a given count. Users, their coins and their follows are written into the backend store
 * before the screens open, so each list's first request already sees them.
 */
package com.obsalia.xttz.ota.ranks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.ota.tab2.Stocks;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.StockRoutes;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RanksTest {

	/** Logs in, opens the rank menu from discovery's shortcut, then the named list. */
	static Activity open(BackendServer s, int row) {
		Activity ranks = menu(s);
		ranks.findViewById(row).performClick();
		return TestSupport.next();
	}

	static Activity menu(BackendServer s) {
		Activity menu = TestSupport.loginToMainMenu(s);
		TestSupport.waitFor(() -> menu.findViewById(R.id.accelerator_ranks_layout) != null);
		menu.findViewById(R.id.accelerator_ranks_layout).performClick();
		Activity ranks = TestSupport.until("OTARanks");
		assertTrue(TestSupport.texts(ranks).contains("财富排行"));
		return ranks;
	}

	/**
	 * The count is a minimum, not an exact size, since a list may hold more users than a test
	 * created, such as the logged-in one.
	 */
	static RecyclerView rows(Activity list, int count) {
		RecyclerView rv = (RecyclerView) list.findViewById(R.id.recyclerview);
		TestSupport.waitFor(() -> rv.getAdapter().getItemCount() >= count);
		return rv;
	}

	@Test
	public void coinsRankListsRichestFirstAndOpensUser() {
		BackendServer s = TestSupport.server();
		// The coins set on each returned user decide the order: 9000 for 大富 ranks above 3000 for
		// 小富.
		TestSupport.user(s, "13900000001", "123456", "小富").coins = 3000;
		TestSupport.user(s, "13900000002", "123456", "大富").coins = 9000;
		Activity list = open(s, R.id.cv_money_rank_button);
		assertEquals("OTAMoneyList", list.getClass().getSimpleName());
		rows(list, 3);
		List<String> texts = TestSupport.texts(list);
		// indexOf >= 0 makes sure 大富 is shown before positions are compared; the message prints
		// all texts on failure.
		assertTrue(texts.toString(), texts.indexOf("大富") >= 0 && texts.indexOf("大富") < texts.indexOf("小富"));
		assertTrue(texts.toString(), texts.contains("9000 金币") && texts.contains("我的财富排名"));
		rows(list, 3).getChildAt(1).performClick();
		Activity user = TestSupport.next();
		assertEquals("OTAOtherPerson", user.getClass().getSimpleName());
	}

	@Test
	public void everyListOpensFromTheMenuWithMyRank() {
		BackendServer s = TestSupport.server();
		// Opening the market, recording a trade for the test user and passing a day gives that
		// user history, so the net value lists have a row showing them.
		StockRoutes.open = true;
		Stocks.post(s, Stocks.me(s), "/rest/stockTrade/addStockTrade", "stockId=sh600000&detail=&share=0");
		StockRoutes.passDays(1);
		Activity menu = menu(s);
		int[] rows = { R.id.cv_total_netvalue_button, R.id.cv_month_netvalue_button, R.id.cv_week_netvalue_button,
				R.id.cv_popularity_rank_button, R.id.cv_stock_friend_button };
		String[] screens = { "OTATotalNetValueList", "OTAMonthNetValueList", "OTAWeekNetValueList", "OTAPopularityList",
				"OTAStockFriendRankList" };
		for (int i = 0; i < rows.length; i++) {
			menu.findViewById(rows[i]).performClick();
			Activity list = TestSupport.next();
			assertEquals(screens[i], list.getClass().getSimpleName());
			rows(list, 2);
			assertTrue(TestSupport.texts(list).toString(), TestSupport.texts(list).contains("测试用户")
					&& TestSupport.texts(list).toString().contains("排名"));
			// My net value, rounded (no floating-point tail).
			assertTrue(TestSupport.texts(list).toString(), i > 0 || TestSupport.texts(list).stream()
					.anyMatch(t -> t.matches("净值 \\d\\.\\d{1,6}") && !t.equals("净值 1.0")));
			// Finishing each list leaves the rank menu in front, so the next row's click and
			// next() pick the new screen.
			list.finish();
		}
		menu.findViewById(R.id.cv_week_star_button).performClick();
		assertEquals("OTAStarPerson", TestSupport.next().getClass().getSimpleName());
	}

	@Test
	public void popularityRanksByFansAndPagesOn() {
		BackendServer s = TestSupport.server();
		// Twenty-four users, 用户10 to 用户33, plus the logged-in one give more rows than the first
		// page of 21.
		for (int i = 10; i < 34; i++) {
			TestSupport.user(s, "139000000" + i, "123456", "用户" + i);
		}
		Store.User star = s.store.byPhone("13900000033");
		// Two follows make 用户33 the most followed user, so it must appear among the first six
		// texts.
		s.store.byPhone("13900000010").follows.add(star.id);
		s.store.byPhone("13900000011").follows.add(star.id);
		Activity list = open(s, R.id.cv_popularity_rank_button);
		RecyclerView rv = rows(list, 21);
		assertTrue(TestSupport.texts(list).toString(), TestSupport.texts(list).subList(0, 6).contains("用户33"));
		assertEquals(21, rv.getAdapter().getItemCount());
		// Scrolling far down asks for the next page, which must bring the count to at least 26.
		rv.scrollBy(0, 100000);
		rows(list, 26);
	}
}
