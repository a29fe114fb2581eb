/*
 * Robolectric tests for the leverage trading game: buying a stock up or down from the list,
 * selling it from my trades, the trade record, the leverage coin balance, and buying a stock found
 * by code search. setUp logs in and opens the training hub, and open starts the game from it and
 * waits for the stock list. Each buy is checked by its success toast, which ends in the direction
 * chosen.
 */
package com.obsalia.xttz.ota.game.lever;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.obsalia.xttz.ota.tab4.Train.OTALeverKeyBoard;

import java.util.concurrent.TimeUnit;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.ota.game.GamePlayer;
import com.obsalia.xttz.ota.tab4.Train.OTATrain;
import com.obsalia.xttz.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OTALeverTest {
	private BackendServer s;

	private OTATrain train;

	@Before
	public void setUp() {
		s = TestSupport.server();
		train = GamePlayer.openTrain(s);
	}

	private OTALever open() {
		train.findViewById(R.id.btnGameLever).performClick();
		OTALever lever = Robolectric.buildActivity(OTALever.class, shadowOf(train).getNextStartedActivity()).setup().get();
		// The game is ready once its stock list holds at least one stock.
		TestSupport.waitFor(() -> lever.stockList != null && lever.stockList.size() > 0);
		return lever;
	}

	/** Opens the trade dialog of the first stock row, picks the direction and confirms. */
	private void buyFirst(OTALever lever, boolean up) {
		ListView list = (ListView) lever.findViewById(R.id.pull_refresh_list);
		// Position 1 holds the first stock row; the adapter keeps another item at position 0.
		View row = list.getAdapter().getView(1, null, list);
		row.findViewById(R.id.tradeButton).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// true clicks the rise radio button and false clicks the fall one.
		dialog.getWindow().findViewById(up ? R.id.leverage_up_radio : R.id.leverage_down_radio).performClick();
		dialog.getWindow().findViewById(R.id.leverage_ok).performClick();
	}

	@Test
	public void buyHoldSellAndHistory() {
		OTALever lever = open();
		buyFirst(lever, false);
		// String.valueOf stops the check from failing on a null toast before any toast appears; a
		// fall buy ends its toast with 跌.
		TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("跌"));

		lever.findViewById(R.id.my_trade).performClick();
		OTALeverMyTrade mine = Robolectric.buildActivity(OTALeverMyTrade.class, shadowOf(lever).getNextStartedActivity())
				.setup().get();
		TestSupport.waitFor(() -> mine.trades != null && mine.trades.size() == 1);
		// Opens the dialog for trade 0, the only open trade, directly.
		mine.showTradeDialog(0);
		ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.dialog_sell).performClick();
		// Selling removes the trade from the list and shows a success toast.
		TestSupport.waitFor(() -> mine.trades.isEmpty() && "操作成功".equals(ShadowToast.getTextOfLatestToast()));

		lever.findViewById(R.id.trade_record).performClick();
		OTALeverTradeRecord record = Robolectric.buildActivity(OTALeverTradeRecord.class,
				shadowOf(lever).getNextStartedActivity()).setup().get();
		ListView list = (ListView) record.findViewById(R.id.pull_refresh_list);
		// After one buy and one sell, the record holds at least two rows.
		TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
	}

	@Test
	public void boughtAmountLeavesTheLeverageCoins() {
		OTALever lever = open();
		buyFirst(lever, true);
		TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("涨"));
		lever.findViewById(R.id.my_trade).performClick();
		OTALeverMyTrade mine = Robolectric.buildActivity(OTALeverMyTrade.class, shadowOf(lever).getNextStartedActivity())
				.setup().get();
		// The header shows 10000 - 50 = 9950, the leverage coins left after the buy took 50.
		TestSupport.waitFor(() -> ((TextView) mine.headerView.findViewById(R.id.my_trade_count_numb)).getText()
				.toString().equals(String.valueOf(10000 - 50)));
	}

	@Test
	public void searchedStockIsBoughtWithLeverage() {
		OTALever lever = open();
		lever.findViewById(R.id.base_activity_rightbutton).performClick();
		OTALeverKeyBoard board = Robolectric.buildActivity(OTALeverKeyBoard.class, shadowOf(lever).getNextStartedActivity())
				.setup().get();
		((EditText) board.findViewById(R.id.codeName)).setText("000002");
		// Runs the main looper 600 ms ahead, so that work posted with a delay after the text
		// change runs and the search result appears.
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		ListView list = (ListView) board.findViewById(R.id.search_listview);
		TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
		// Setting the brand on the single result opens the leverage dialog.
		list.getAdapter().getView(0, null, list).findViewById(R.id.lever_setbrand_btn).performClick();
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.leverage_ok) != null);
		ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.leverage_ok).performClick();
		// The dialog is confirmed without picking a direction, and the toast is expected to end in
		// 涨.
		TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("涨"));
	}
}
