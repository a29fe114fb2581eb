/*
 * Drives the trade dialog of a portfolio row holding one stock that was posted directly to the
 * backend. The StockRoutes.open flag decides whether that buy fills at once or stays pending.
 * holding opens the portfolio tab and waits for the row's status icon to reach the expected
 * visibility; openRowDialog then presses the row button and waits for a dialog that offers the
 * given action. The tests check the stored status and notes after selling or cancelling, and that
 * the row leaves the screen.
 */
package com.obsalia.xttz.ota.tab2;

import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.StockRoutes;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Selling and cancelling from a portfolio row through StockOperDialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StockOperDialogTest {

	/** The portfolio with one holding of 浦发银行, its row showing the lock of a waiting order or not. */
	static Activity holding(BackendServer s, boolean waiting) {
		Activity menu = TestSupport.loginToMainMenu(s);
		TestSupport.click(menu, "组合");
		// A waiting order shows the icon; otherwise the icon must be INVISIBLE, not GONE, for the
		// wait to end.
		int lock = waiting ? View.VISIBLE : View.INVISIBLE;
		waitFor(() -> {
			// Advances the main looper each round so delayed list refreshes can run; the icon is
			// null until a row exists.
			Stocks.idle(100);
			View icon = menu.findViewById(R.id.item_my_stock_status);
			return icon != null && icon.getVisibility() == lock;
		});
		return menu;
	}

	/** Taps the trade button of the holding's row. */
	static void openRowDialog(Activity menu, String action) {
		menu.findViewById(R.id.item_my_stock_button).performClick();
		// dialogTexts can return null, so it is checked before contains.
		waitFor(() -> TestSupport.dialogTexts() != null && TestSupport.dialogTexts().contains(action));
	}

	@Test
	public void sellWithANoteAndShare() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		StockRoutes.open = true;
		Stocks.post(s, me, "/rest/stockTrade/addStockTrade", "stockId=sh600000&detail=&share=0");
		Activity menu = holding(s, false);
		openRowDialog(menu, "卖出");
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.oper_cause_et)).setText("止盈");
		((CheckBox) d.findViewById(R.id.circle_check_box)).setChecked(true);
		// The note and ticked share box set above go with the sell; the stored details then hold
		// the buy's empty note followed by "止盈", in that order.
		TestSupport.clickInDialog("卖出");
		// Both conditions must hold, because the stored status alone does not prove the list was
		// reloaded.
		waitFor(() -> StockRoutes.status(me.id, "sh600000") == 2 && !TestSupport.texts(menu).contains("浦发银行"));
		assertEquals(Arrays.asList("", "止盈"), StockRoutes.details(me.id));
	}

	@Test
	public void cancelAPendingOrder() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		// With the exchange closed, the posted buy stays pending: the row shows the lock and the
		// stored status is 3.
		StockRoutes.open = false;
		Stocks.post(s, me, "/rest/stockTrade/addStockTrade", "stockId=sh600000&detail=&share=0");
		Activity menu = holding(s, true);
		assertEquals(3, StockRoutes.status(me.id, "sh600000"));
		openRowDialog(menu, "撤销");
		TestSupport.clickInDialog("撤销");
		// Cancelling ends at the same status 2 as selling and also removes the row.
		waitFor(() -> StockRoutes.status(me.id, "sh600000") == 2 && !TestSupport.texts(menu).contains("浦发银行"));
	}

	@Test
	public void aPendingOrderFillsOnceTheExchangeOpens() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		StockRoutes.open = false;
		Stocks.post(s, me, "/rest/stockTrade/addStockTrade", "stockId=sh600000&detail=&share=0");
		// Opened after the order was posted; once the portfolio loads, the status reads 1 and no
		// lock shows.
		StockRoutes.open = true;
		Activity menu = holding(s, false);
		assertEquals(1, StockRoutes.status(me.id, "sh600000"));
		// Passes once a dialog offering "卖出" appears; the pending row in cancelAPendingOrder
		// offers "撤销" instead.
		openRowDialog(menu, "卖出");
	}
}
