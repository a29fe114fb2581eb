/*
 * Robolectric tests of the stock search screen with its in-app number and letter keyboards. The
 * first test buys a hot stock, switches keyboards and types a code, then adds the first search
 * result. It then clears the input and checks the history tab. The second test shows that a stock
 * already in the portfolio offers no add action in the results. StockRoutes.status reads the
 * stub's per-user stock state, where 1 marks a stock that was added.
 */
package com.obsalia.xttz.ota.tab2;

import static com.obsalia.xttz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.StockRoutes;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Finding a stock with the app's own keyboards and adding it to the virtual portfolio. */
@RunWith(RobolectricTestRunner.class)
public class OTAKeyBoardTest {

	@Test
	public void findStockWithTheKeyboardsAndAddIt() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		StockRoutes.open = true;
		Activity menu = Stocks.portfolio(s);
		TestSupport.click(menu, "添加股票");
		Activity board = TestSupport.next();
		ListView hot = Stocks.list(board, R.id.l_hotStockTab, R.id.listView);
		// The hot list fills asynchronously; row 1 is used below, so more than one row is assumed
		// once this returns.
		waitFor(() -> hot.getAdapter().getCount() > 0);
		// 招商银行 bought from the hot stocks through StockOperDialog.
		hot.getAdapter().getView(1, null, hot).findViewById(R.id.OperID).performClick();
		TestSupport.clickInDialog("买入");
		waitFor(() -> StockRoutes.status(me.id, "sh600036") == 1);

		TestSupport.click(board, "ABC");
		assertEquals(View.VISIBLE, board.findViewById(R.id.englishKeyboard).getVisibility());
		TestSupport.click(board, "123");
		TestSupport.click(board, "6");
		TestSupport.click(board, "0");
		TestSupport.click(board, "0");
		TestSupport.click(board, "0");
		// Typing 6, 0, 0, 0 and then deleting one digit leaves 600, which checks the delete key as
		// well as digit entry.
		board.findViewById(R.id.num_key_del).performClick();
		EditText input = (EditText) board.findViewById(R.id.stockInput);
		assertEquals("600", input.getText().toString());
		// Advances time before reading results, so the search started by the typed text has run.
		Stocks.idle(600);
		ListView results = (ListView) board.findViewById(R.id.stock_search_list);
		waitFor(() -> results.getAdapter().getCount() == 6);
		assertTrue(TestSupport.texts(board).contains("浦发银行"));

		results.getAdapter().getView(0, null, results).findViewById(R.id.cvadd_button).performClick();
		// After a successful add, the row's button loses its click listener, so the same stock
		// cannot be added twice.
		waitFor(() -> StockRoutes.status(me.id, "sh600000") == 1
				&& !results.getAdapter().getView(0, null, results).findViewById(R.id.cvadd_button).hasOnClickListeners());

		TestSupport.click(board, "清空");
		assertEquals("", input.getText().toString());
		Stocks.tapTab(board, R.id.cv_tabBar, 1, 2);
		ListView history = Stocks.list(board, R.id.historyRecordTab, R.id.listView);
		// Two history records are expected after the two additions above.
		waitFor(() -> history.getAdapter().getCount() == 2);
	}

	@Test
	public void aStockAlreadyHeldOffersNoAdd() {
		BackendServer s = TestSupport.server();
		Store.User me = Stocks.me(s);
		StockRoutes.open = true;
		// share=0 adds sh600000 to the portfolio without sharing it, which is enough for it to
		// count as held.
		Stocks.post(s, me, "/rest/stockTrade/addStockTrade", "stockId=sh600000&detail=&share=0");
		Activity menu = TestSupport.loginToMainMenu(s);
		TestSupport.click(menu, "组合");
		menu.findViewById(R.id.myrighticon_button).performClick();
		Activity board = TestSupport.next();
		TestSupport.click(board, "600");
		Stocks.idle(600);
		ListView results = (ListView) board.findViewById(R.id.stock_search_list);
		waitFor(() -> results.getAdapter().getCount() == 6);
		// Row 0 of the 600 search is sh600000, the held stock, so only row 1 keeps an add action.
		assertFalse(results.getAdapter().getView(0, null, results).findViewById(R.id.cvadd_button).hasOnClickListeners());
		assertTrue(results.getAdapter().getView(1, null, results).findViewById(R.id.cvadd_button).hasOnClickListeners());
	}
}
