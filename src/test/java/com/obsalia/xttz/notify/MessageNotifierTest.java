/*
 * Checks that MessageNotifier's poll of the backend turns on red dots in the main menu. Each test
 * logs in, clears the relevant flag, changes the backend's data, calls requestNotifyInfo and waits
 * on the main looper until the dot becomes visible.
 */
package com.obsalia.xttz.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.ota.tab2.Stocks;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageNotifierTest {

	@Test
	public void newFanSetsTheMeTabsRedDot() {
		BackendServer s = TestSupport.server();
		Activity menu = TestSupport.loginToMainMenu(s);
		View dot = menu.findViewById(R.id.reddot_message);
		// Clears the flag so the dot starts hidden and only the new poll can show it.
		MessageNotifier.Instance().setShowFans(false);
		assertEquals(View.INVISIBLE, dot.getVisibility());

		Store.User fan = TestSupport.user(s, "13911112222", "123456", "粉丝");
		// Makes the new user follow the logged-in user, which counts as a new fan.
		fan.follows.add(s.store.byPhone(TestSupport.PHONE).id);
		MessageNotifier.Instance().requestNotifyInfo();
		TestSupport.waitFor(() -> dot.getVisibility() == View.VISIBLE);
		assertTrue(MessageNotifier.Instance().isShowFans());
		// The me tab's friends row shows the dot too.
		TestSupport.click(menu, "我");
		assertEquals(View.VISIBLE, menu.findViewById(R.id.fans_dot).getVisibility());
	}

	@Test
	public void subscribedUsersTradeSetsTheDiscoveryDots() {
		BackendServer s = TestSupport.server();
		Activity menu = TestSupport.loginToMainMenu(s);
		Store.User me = s.store.byPhone(TestSupport.PHONE);
		Store.User star = TestSupport.user(s, "13922223333", "123456", "牛人");
		// The logged-in user subscribes to the second user, then the flag is cleared before that
		// user trades.
		Stocks.post(s, me, "/rest/subscribe/addSubscribe", "subUserId=" + star.id + "&subType=1");
		MessageNotifier.Instance().setShowMyRss(false);
		// The subscribed user's trade is what the next poll reports, setting both discovery dots.
		Stocks.post(s, star, "/rest/stockTrade/addStockTrade", "stockId=sh600000&detail=&share=0");
		MessageNotifier.Instance().requestNotifyInfo();
		View home = menu.findViewById(R.id.reddot_discovery);
		TestSupport.waitFor(() -> home.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, menu.findViewById(R.id.accelerator_myrss_dott).getVisibility());
	}
}
