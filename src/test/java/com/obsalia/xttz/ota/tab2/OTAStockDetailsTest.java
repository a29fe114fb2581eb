/*
 * Robolectric tests of a stock's detail screen, reached through the portfolio search for 600,
 * whose first result is sh600000. The first test checks the quote, the holders and the comment
 * count. It switches from the time line to daily candles and recomputes the last MA5 value, then
 * checks the up and down votes. The other two tests run with the stub market closed, so an order
 * stays waiting and shows a clock. cancelShowsItsStatus then cancels that order through the
 * buy/sell dialog. The two tests differ only in how the detail is opened: from the search or from
 * a portfolio holding.
 */
package com.obsalia.xttz.ota.tab2;

import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.CircleRoutes;
import com.obsalia.xttz.stub.StockRoutes;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A stock's detail: quote, charts, up/down votes and the users holding it. */
@RunWith(RobolectricTestRunner.class)
public class OTAStockDetailsTest {

	/** From the portfolio's search, the first result of "600" (浦发银行). */
	static Activity openDetail(BackendServer s) {
		Activity menu = Stocks.portfolio(s);
		TestSupport.click(menu, "添加股票");
		Activity board = TestSupport.next();
		TestSupport.click(board, "600");
		Stocks.idle(600);
		ListView results = (ListView) board.findViewById(R.id.stock_search_list);
		waitFor(() -> results.getAdapter().getCount() == 6);
		// A click on the row view itself is not enough, so the list's item click is fired to run
		// its OnItemClickListener.
		results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
		return TestSupport.next();
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object o, String name) throws Exception {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(o);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void detailShowsQuoteChartsVotesAndHolders() throws Exception {
		BackendServer s = TestSupport.server();
		StockRoutes.open = true;
		Store.User holder = TestSupport.user(s, "13900000001", "123456", "老股民");
		Stocks.post(s, holder, "/rest/stockTrade/addStockTrade", "stockId=sh600000&detail=&share=0");
		CircleRoutes.addMoment(s, holder.id, "看好浦发", "sh600000", null);
		Activity d = openDetail(s);
		// The expected price is formatted to two decimals from the stub market, the way the screen
		// is expected to print it.
		String price = String.format("%.2f", s.market.price("sh600000"));
		waitFor(() -> TestSupport.texts(d).contains(price) && TestSupport.texts(d).contains("老股民"));
		assertTrue(TestSupport.texts(d).contains("浦发银行"));
		waitFor(() -> TestSupport.texts(d).contains("热评(1)"));
		ViewGroup chart = (ViewGroup) d.findViewById(R.id.stock_chart_container);
		assertEquals("CVTimeLine", chart.getChildAt(0).getClass().getSimpleName());
		TestSupport.click(d, "日K");
		assertEquals("CVKLine", chart.getChildAt(0).getClass().getSimpleName());
		// The last day's MA5 is the mean of the last five closes, its own included
		java.util.List<com.obsalia.xttz.charts.entity.ChartSeries<Float>> ma = field(field(chart.getChildAt(0), "chart"), "indicatorSeries");
		waitFor(() -> !ma.isEmpty());
		java.util.List<com.obsalia.xttz.market.KlineItem> bars = com.obsalia.xttz.response2.ResponseAccessor.getKLineWithTimingResponseInfo().getKlineInfoList();
		double sum = 0;
		// Sums closes from index size−5 to size−1; with 20 bars that is indices 15–19, and at
		// least five bars must exist or the index goes negative.
		for (int i = bars.size() - 5; i < bars.size(); i++) {
			sum += bars.get(i).getClose();
		}
		java.util.List<Float> ma5 = ma.get(0).getLineData();
		// The 0.01 tolerance absorbs float rounding between the chart's Float values and this
		// double mean.
		assertEquals(sum / 5, ma5.get(ma5.size() - 1), 0.01);

		d.findViewById(R.id.mmrl_bad).performClick();
		waitFor(() -> "1".equals(text(d, R.id.mmtv_bad)));
		// A second vote for the same side is refused with a toast and the count stays at 1.
		d.findViewById(R.id.mmrl_bad).performClick();
		assertEquals("您已投票，请不要重复投票!", ShadowToast.getTextOfLatestToast());
		d.findViewById(R.id.mmrl_good).performClick();
		// Voting for the other side moves the vote: down goes back to 0 and up becomes 1.
		waitFor(() -> "0".equals(text(d, R.id.mmtv_bad)) && "1".equals(text(d, R.id.mmtv_good)));
	}

	/** The detail of a waiting order shows its clock; 买卖 → 撤销 cancels it and closes the progress. */
	static void cancelShowsItsStatus(Activity d, Store.User me) {
		View clock = d.findViewById(R.id.mmiv_clock);
		// The clock becomes visible only while an order is waiting, which is why callers close the
		// market first.
		waitFor(() -> clock.getVisibility() == View.VISIBLE);
		d.findViewById(R.id.mmbt_right1).performClick();
		TestSupport.clickInDialog("撤销");
		waitFor(() -> clock.getVisibility() == View.INVISIBLE);
		// Status 2 in the stub marks the cancelled order.
		assertEquals(2, StockRoutes.status(me.id, "sh600000"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void cancelAWaitingOrderFromTheDetail() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		// With the market closed, the buy below cannot fill at once and stays waiting.
		StockRoutes.open = false;
		Activity d = openDetail(s);
		String price = String.format("%.2f", s.market.price("sh600000"));
		waitFor(() -> TestSupport.texts(d).contains(price));
		d.findViewById(R.id.mmbt_right1).performClick();
		TestSupport.clickInDialog("买入");
		cancelShowsItsStatus(d, me);
	}

	@Test
	public void cancelAWaitingOrderOpenedFromThePortfolio() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		StockRoutes.open = false;
		Stocks.post(s, me, "/rest/stockTrade/addStockTrade", "stockId=sh600000&detail=&share=0");
		Activity menu = StockOperDialogTest.holding(s, true);
		((View) menu.findViewById(R.id.item_my_stock_code).getParent()).performClick();
		Activity d = TestSupport.next();
		cancelShowsItsStatus(d, me);
	}
}
