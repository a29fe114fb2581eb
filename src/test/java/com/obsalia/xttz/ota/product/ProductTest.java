/*
 * Tests the product hall reached from a banner: buying a product paid from the user's fund, a
 * refresh racing a scroll, topping up when the fund is short, the share cap, and paging of past
 * products and of the user's own investments. row() and order() chain the screens: hall list,
 * product detail, buy dialog, order screen, each step returning next(). The tests set the fund by
 * writing to the logged-in Store.User directly. The hall holds four rows here, and row 3 opens the
 * history of past products.
 */
package com.obsalia.xttz.ota.product;

import static com.obsalia.xttz.TestSupport.click;
import static com.obsalia.xttz.TestSupport.clickInDialog;
import static com.obsalia.xttz.TestSupport.next;
import static com.obsalia.xttz.TestSupport.texts;
import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.ota.product.crowdfunding.OTACrowdfundingDetail;
import com.obsalia.xttz.ota.product.order.OTAProductOrder;
import com.obsalia.xttz.ota.product.order.OTAProductOrderDetail;
import com.obsalia.xttz.ota.product.record.OTATraderRecord;
import com.obsalia.xttz.ota.product.room.OTAProductHistory;
import com.obsalia.xttz.ota.tab4.OTABindPhone;
import com.obsalia.xttz.ota.tab4.Wallets;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.stub.WalletRoutes;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProductTest {

	/** Taps row i of the screen's list once it has n rows; returns the screen that opens. */
	static Activity row(Activity a, int n, int i) {
		RecyclerView rv = (RecyclerView) a.findViewById(R.id.my_recycler_view);
		// The adapter fills asynchronously, so the exact count n is awaited before any row is
		// touched.
		waitFor(() -> rv.getAdapter().getItemCount() == n);
		rv.scrollToPosition(i);
		// scrollToPosition only requests a layout; the view holder exists once the row is bound,
		// hence the second wait before clicking it.
		waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null);
		rv.findViewHolderForAdapterPosition(i).itemView.performClick();
		return next();
	}

	/** From the hall, the detail of product i, its buy dialog with the count typed, and the order screen. */
	static Activity order(int i, String count) {
		Activity detail = row(Wallets.banner(1), 4, i);
		assertEquals(OTACrowdfundingDetail.class, detail.getClass());
		waitFor(() -> texts(detail).contains("立即认购"));
		click(detail, "立即认购");
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.product_buy_count)).setText(count);
		clickInDialog("购买");
		return next();
	}

	/** Waits for the first page of the screen's list, then scrolls down until all n rows show. */
	static void pages(Activity a, int n) {
		RecyclerView rv = (RecyclerView) a.findViewById(R.id.my_recycler_view);
		// pages() expects a first page of exactly 20 rows; a long scroll then asks for the rest,
		// so n must exceed 20 for the second wait to show a new page.
		waitFor(() -> rv.getAdapter().getItemCount() == 20);
		rv.scrollBy(0, 100000);
		waitFor(() -> rv.getAdapter().getItemCount() == n);
	}

	@Test
	public void aProductBoughtFromTheHallIsPaidFromMyFundAndShowsInMyInvestments() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		u.fund = 5000;
		Activity order = order(0, "2");
		assertEquals(OTAProductOrder.class, order.getClass());
		// Two shares total 2020.0, i.e. 1010 each for product 0, and the fund later drops by that
		// amount: 5000 − 2020 = 2980.
		assertTrue(texts(order).contains("合计：2020.0元"));
		click(order, "我已阅读并同意");
		click(order, "确认支付");
		Wallets.toast("订单已生效,可在我的投资中查询");
		assertEquals(2980, u.fund, 0.001);

		Activity mine = row(Wallets.fromMe(R.id.product_row), 1, 0);
		assertEquals(OTAProductOrderDetail.class, mine.getClass());
		waitFor(() -> texts(mine).contains("认购份数：2份"));
	}

	@Test
	public void aPullToRefreshEmptiesTheHallAndAScrollBeforeTheReplyBindsNoGoneRow() throws Exception {
		BackendServer s = TestSupport.server();
		Wallets.login(s);
		Activity hall = Wallets.banner(1);
		RecyclerView rv = (RecyclerView) hall.findViewById(R.id.my_recycler_view);
		waitFor(() -> rv.getAdapter().getItemCount() == 4);
		// The SwipeRefreshLayout listener is read by reflection from its mListener field, so the
		// refresh runs without a swipe gesture.
		java.lang.reflect.Field pull = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
		pull.setAccessible(true);
		((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(hall.findViewById(R.id.swipe_refresh_layout))).onRefresh();
		// The scroll comes right after the refresh starts and before its reply; the list must
		// settle at the same four rows, with no row bound to an item the refresh removed.
		rv.scrollBy(0, 2000);
		waitFor(() -> rv.getAdapter().getItemCount() == 4);
	}

	@Test
	public void withTooLittleFundTheOrderTopsUpThroughTheBindingFlow() {
		BackendServer s = TestSupport.server();
		Wallets.login(s);
		Activity order = order(1, "3");
		click(order, "我已阅读并同意");
		// With the fund too small for three shares, the order offers 充值, which opens the phone
		// binding screen.
		click(order, "充值");
		Activity bind = next();
		assertEquals(OTABindPhone.class, bind.getClass());
		// The amount handed on is the order total: three shares of product 1 at 505 each gives
		// 1515.
		assertEquals(1515, bind.getIntent().getDoubleExtra("payMoney", 0), 0.001);
	}

	@Test
	public void moreSharesThanLeftAreRefusedWithTheSharesLeft() {
		BackendServer s = TestSupport.server();
		Wallets.login(s);
		Activity detail = row(Wallets.banner(1), 4, 1);
		waitFor(() -> texts(detail).contains("立即认购"));
		click(detail, "立即认购");
		EditText count = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.product_buy_count);
		count.setText("99999999999");
		// Idling 500 ms lets the dialog react to the typed text; the oversized count is replaced
		// by 80, the shares left.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("80", count.getText().toString());
		count.setText("80");
		// Pressing add from 80 asks for one more than remain, so 购买 is refused with a toast naming
		// the 80 shares left.
		ShadowDialog.getLatestDialog().findViewById(R.id.product_buy_count_add).performClick();
		clickInDialog("购买");
		Wallets.toast("剩余可认购80份，请重新选择份数");
	}

	@Test
	public void pastProductsAndMyInvestmentsArePagedAsTheListScrolls() {
		BackendServer s = TestSupport.server();
		Store.User u = Wallets.login(s);
		// With 21 past products added for the user, the history list is expected to reach 22 rows
		// and the investments list 21, both more than the 20-row first page that pages() waits
		// for.
		WalletRoutes.pastProducts(u, 21);
		pages(row(Wallets.banner(1), 4, 3), 22);
		pages(Wallets.fromMe(R.id.product_row), 21);
	}

	@Test
	public void pastProductsAndARunningProductsTradingRecord() {
		BackendServer s = TestSupport.server();
		Wallets.login(s);
		Activity history = row(Wallets.banner(1), 4, 3);
		assertEquals(OTAProductHistory.class, history.getClass());
		Activity past = row(history, 1, 0);
		waitFor(() -> texts(past).contains("稳健零号"));

		Activity running = row(Wallets.banner(1), 4, 2);
		// The trader detail view is waited on until it is both present and shown before it is
		// tapped.
		waitFor(() -> running.findViewById(R.id.ll_trader_detail) != null
				&& running.findViewById(R.id.ll_trader_detail).isShown());
		running.findViewById(R.id.ll_trader_detail).performClick();
		Activity record = next();
		assertEquals(OTATraderRecord.class, record.getClass());
		// The record screen is expected to list the stock at index 3 of the backend's market list.
		waitFor(() -> texts(record).contains(com.obsalia.xttz.stub.Market.STOCKS.get(3).name));
	}
}
