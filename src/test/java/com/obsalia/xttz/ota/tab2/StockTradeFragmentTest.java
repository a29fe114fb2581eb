package com.obsalia.xttz.ota.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.AppPrefs;
import com.obsalia.xttz.stub.ApiError;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Route;
import com.obsalia.xttz.stub.Market;
import com.obsalia.xttz.trade.params2.AddStockTradeRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Exercises the portfolio tab of the main menu against the in-process backend. With one holding
 * added through the app's own request API, it checks that the index row and the holding appear,
 * and that three taps start the dynamic, search and detail activities. It also checks that a
 * failing list query falls back to the reply cached in app preferences under "mystock_data", and
 * that an empty portfolio offers an add button leading to search. started reads the next activity
 * launch that Robolectric recorded, after draining the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StockTradeFragmentTest {

	@Test
	public void portfolioShowsIndexesAndHoldingsAndOpensDynamicAndSearch() {
		BackendServer s = TestSupport.server();
		Activity menu = TestSupport.loginToMainMenu(s);
		// A holding, added the way the stock search screen adds one.
		Market.Stock stock = Market.STOCKS.get(3);
		// A one-element array lets the anonymous listener set a flag the waiting lambda can read,
		// since captured locals must be effectively final.
		boolean[] added = new boolean[1];
		AddStockTradeRequest add = new AddStockTradeRequest();
		add.setStockId(stock.id);
		// The 0 is the request id handed back to the listener; a failure leaves the flag false, so
		// the wait below never sees success.
		ApiRequests.requestAddStockTrade(0, add, new RequestListener() {
			public void requestFaield(long id, int code, String msg) {
			}

			public void requestSuccess(long id) {
				added[0] = true;
			}
		});
		TestSupport.waitFor(() -> added[0]);

		TestSupport.click(menu, "组合");
		TestSupport.waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			TextView index = (TextView) menu.findViewById(R.id.row1_price);
			// The loop ends only when the index price text is non-empty and the holding's name is
			// on screen.
			return index != null && index.getText().length() > 0 && TestSupport.texts(menu).contains(stock.name);
		});
		assertTrue(TestSupport.texts(menu).contains("上证指数"));
		// With a holding present, the add-stock button must not show.
		assertFalse(TestSupport.texts(menu).contains("添加股票"));

		// Each click is followed by started(), which takes that launch off the queue so the next
		// assertion sees only the next one.
		menu.findViewById(R.id.Net_Value_Chart).performClick();
		assertEquals("com.obsalia.xttz.ota.tab2.OTAMyOperStockDynamic", started());
		menu.findViewById(R.id.myrighticon_button).performClick();
		assertEquals("com.obsalia.xttz.ota.tab2.OTAKeyBoard", started());
		menu.findViewById(R.id.row1_layout).performClick();
		assertEquals("com.obsalia.xttz.ota.tab2.OTAStockDetails", started());
	}

	@Test
	public void refusedListReplyShowsTheLastOne() {
		BackendServer s = TestSupport.server();
		Activity menu = TestSupport.loginToMainMenu(s);
		// Seeds the cached reply the screen can fall back to: errorCode "00" with one holding of
		// status 1.
		AppPrefs.Instance().setString("mystock_data", "{\"errorCode\":\"00\",\"results\":[{\"stockId\":\"sz000002\",\"stockName\":\"缓存股\",\"status\":1}]}");
		// Keeps the current handler so the finally block can restore it.
		Route list = s.routeOf("/rest/stockTrade/queryStockTrade");
		int[] asked = new int[1];
		// Counts calls and answers every query with error code "01".
		s.route("/rest/stockTrade/queryStockTrade", req -> {
			asked[0]++;
			throw new ApiError("01", "busy");
		});
		try {
			TestSupport.click(menu, "组合");
			TestSupport.waitFor(() -> asked[0] > 0);
			// A second of looper time lets delayed work after the failure run before the cached
			// name is looked for.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			TestSupport.waitFor(() -> TestSupport.texts(menu).contains("缓存股"));
		} finally {
			s.route("/rest/stockTrade/queryStockTrade", list);
		}
	}

	@Test
	public void noHoldingsShowsAddButtonThatOpensSearch() {
		Activity menu = TestSupport.loginToMainMenu(TestSupport.server());
		TestSupport.click(menu, "组合");
		// Lets the empty list load so "添加股票" is on screen before it is clicked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		TestSupport.click(menu, "添加股票");
		assertEquals("com.obsalia.xttz.ota.tab2.OTAKeyBoard", started());
	}

	static String started() {
		// Drains pending main-looper work so the click's startActivity has been recorded;
		// getNextStartedActivity also removes it from the queue.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
	}
}
