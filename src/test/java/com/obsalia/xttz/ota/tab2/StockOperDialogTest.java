package com.obsalia.xttz.ota.tab2;

import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.StockRoutes;
import com.obsalia.xttz.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Selling and cancelling from a portfolio row through StockOperDialog. */
@RunWith(RobolectricTestRunner.class)
public class StockOperDialogTest {

	@Before
	public void needMainMenu() {
		Stocks.needMainMenu();
	}

	/** The portfolio with one holding of 浦发银行, bought or ordered as the exchange stands. */
	static Activity holding(BackendServer s, Store.User me) {
		Stocks.post(s, me, "/rest/stockTrade/addStockTrade", "stockId=sh600000&detail=&share=0");
		return portfolio(s);
	}

	static Activity portfolio(BackendServer s) {
		Activity menu = Stocks.portfolio(s);
		RecyclerView rows = (RecyclerView) menu.findViewById(R.id.itemsRecyclerView);
		waitFor(() -> rows.getChildCount() == 1);
		return menu;
	}

	static Dialog openRowDialog(Activity menu) {
		RecyclerView rows = (RecyclerView) menu.findViewById(R.id.itemsRecyclerView);
		rows.getChildAt(0).findViewById(R.id.item_my_stock_button).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void sellWithANoteAndShare() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		StockRoutes.open = true;
		Activity menu = holding(s, me);
		openRowDialog(menu);
		assertTrue(TestSupport.dialogTexts().contains("卖出"));
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.oper_cause_et)).setText("止盈");
		((CheckBox) d.findViewById(R.id.circle_check_box)).setChecked(true);
		TestSupport.clickInDialog("卖出");
		waitFor(() -> StockRoutes.status(me.id, "sh600000") == 2 && TestSupport.texts(menu).contains("添加股票"));
		assertEquals(Arrays.asList("", "止盈"), StockRoutes.details(me.id));
	}

	@Test
	public void cancelAPendingOrder() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		StockRoutes.open = false;
		Activity menu = holding(s, me);
		assertEquals(3, StockRoutes.status(me.id, "sh600000"));
		openRowDialog(menu);
		TestSupport.clickInDialog("撤销");
		waitFor(() -> StockRoutes.status(me.id, "sh600000") == 2 && TestSupport.texts(menu).contains("添加股票"));
	}

	@Test
	public void aPendingOrderFillsOnceTheExchangeOpens() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		StockRoutes.open = false;
		Stocks.post(s, me, "/rest/stockTrade/addStockTrade", "stockId=sh600000&detail=&share=0");
		StockRoutes.open = true;
		Activity menu = portfolio(s);
		assertEquals(1, StockRoutes.status(me.id, "sh600000"));
		openRowDialog(menu);
		assertTrue(TestSupport.dialogTexts().contains("卖出"));
	}
}
