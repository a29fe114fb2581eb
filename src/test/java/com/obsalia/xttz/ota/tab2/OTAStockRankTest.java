/*
 * Checks the weekly star rank against trades posted straight to the backend. Two users who follow
 * each other each buy a different stock, five market days pass, and the expected leader is worked
 * out from each stock's price growth. The test then opens the rank activity and reads the names in
 * the all-users list and in the friends tab. It checks both orders and the rank number shown for
 * the signed-in user.
 */
package com.obsalia.xttz.ota.tab2;

import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.StockRoutes;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The weekly star rank of all users and the rank among friends, from the trades kept. */
@RunWith(RobolectricTestRunner.class)
public class OTAStockRankTest {

	/**
	 * Renders each adapter row with a null convertView and reads its name view, so the result
	 * follows the adapter's order rather than what happens to be laid out on screen.
	 */
	static List<String> names(ListView list) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.stock_friend_rank_item_name))
					.getText().toString());
		}
		return out;
	}

	@Test
	public void weeklyStarAndFriendsRanks() throws Exception {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		Store.User friend = TestSupport.user(s, "13900000001", "123456", "朋友");
		Store.User other = TestSupport.user(s, "13900000002", "123456", "路人");
		// Follows both ways, so the friends tab is expected to hold just these two, while the
		// third user appears only in the all-users list (3 rows against 2).
		me.follows.add(friend.id);
		friend.follows.add(me.id);
		StockRoutes.open = true;
		// 宁德时代 and 京东方A moved apart over the last days: whoever holds the one that rose ranks first.
		Stocks.post(s, me, "/rest/stockTrade/addStockTrade", "stockId=sz300750&detail=&share=0");
		Stocks.post(s, friend, "/rest/stockTrade/addStockTrade", "stockId=sz000725&detail=&share=0");
		StockRoutes.passDays(5);
		// Compares growth ratios: the current price divided by index 5 of the first row of the
		// 5..6 kline window. For example, 110/100 = 1.10 against 95/100 = 0.95 makes iLead true.
		boolean iLead = s.market.price("sz300750") / s.market.kline("sz300750", 5, 6).getJSONArray(0).getDoubleValue(5)
				> s.market.price("sz000725") / s.market.kline("sz000725", 5, 6).getJSONArray(0).getDoubleValue(5);

		Activity menu = TestSupport.loginToMainMenu(s);
		menu.startActivity(new Intent(menu, Class.forName("com.obsalia.xttz.ota.tab2.OTAStockRank")));
		Activity rank = TestSupport.next();
		ListView week = Stocks.list(rank, R.id.mmns, R.id.stock_rank_list);
		// Waits for all three users, so indexOf below never returns -1 for a name that has not
		// loaded yet.
		waitFor(() -> week.getAdapter().getCount() == 3);
		List<String> order = names(week);
		assertEquals(iLead, order.indexOf("测试用户") < order.indexOf("朋友"));
		// The header's rank number is one-based: index 0 in the list must show "1".
		assertEquals(String.valueOf(order.indexOf("测试用户") + 1),
				((TextView) rank.findViewById(R.id.mmns).findViewById(R.id.stock_rank_no)).getText().toString());

		// Taps the second of two tabs; the friends list sits under its own container id.
		Stocks.tapTab(rank, R.id.mmtb, 1, 2);
		ListView friends = Stocks.list(rank, R.id.mmfr, R.id.stock_rank_list);
		waitFor(() -> friends.getAdapter().getCount() == 2);
		// In the two-row friends list, the leader takes index 0.
		assertEquals(iLead, names(friends).indexOf("测试用户") == 0);
		assertTrue(names(friends).contains("朋友"));
	}
}
