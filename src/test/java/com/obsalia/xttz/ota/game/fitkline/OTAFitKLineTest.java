/*
 * Robolectric tests for the candlestick games reached from the training hub. They cover the random
 * and own-stock guessing rounds, result submission and its retry after an error, the countdown
 * auto-guess, leaving mid-round, the rankings with a friend challenge, the rise/fall round and the
 * help page. Before each test, setUp logs in through the main menu into the hub and keeps the
 * server, the hub activity and the logged-in user. Each screen is built from the Intent the
 * previous one started, and a test that swaps a server route puts the original back afterwards.
 */
package com.obsalia.xttz.ota.game.fitkline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.trade.params2.AddStockTradeRequest;
import com.obsalia.xttz.ota.game.GamePlayer;
import com.obsalia.xttz.ota.tab4.Train.OTATrain;
import com.obsalia.xttz.stub.ApiError;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.GameRoutes;
import com.obsalia.xttz.stub.Route;
import com.obsalia.xttz.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OTAFitKLineTest {
	private BackendServer s;
	private Store.User me;
	private OTATrain train;

	@Before
	public void setUp() {
		s = TestSupport.server();
		train = GamePlayer.openTrain(s);
		me = GamePlayer.me(s);
	}

	private OTAFitKLine openHome() {
		train.findViewById(R.id.btnGameFitKLine).performClick();
		// Builds the activity from the Intent the hub recorded as started; Robolectric records the
		// start but does not launch the activity.
		return Robolectric.buildActivity(OTAFitKLine.class, shadowOf(train).getNextStartedActivity()).setup().get();
	}

	private OTAKLineGuessIndex startRandom(OTAFitKLine home) {
		home.findViewById(R.id.fk_btn_wait).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		OTAKLineGuessIndex g = Robolectric.buildActivity(OTAKLineGuessIndex.class, next).setup().get();
		// A round is ready once its 71 bars have loaded.
		TestSupport.waitFor(() -> g.candleList != null && g.candleList.size() == 71);
		return g;
	}

	/** Buys, holds one bar, sells, then watches bar after bar until the round ends and is submitted. */
	private void playToEnd(OTAKLineGuessIndex g) {
		g.findViewById(R.id.guessUpButton).performClick();
		assertEquals(View.VISIBLE, g.findViewById(R.id.confirmButton).getVisibility());
		g.findViewById(R.id.cancelButton).performClick();
		g.findViewById(R.id.confirmButton).performClick();
		assertEquals(View.VISIBLE, g.findViewById(R.id.guessUpButton).getVisibility());
		// Each down click reveals one bar and raises currentIndex by one, so the loop ends after
		// candleList.size() minus currentIndex clicks; a click that did not advance the index
		// would keep the loop running.
		while (g.currentIndex < g.candleList.size()) {
			g.findViewById(R.id.guessDownButton).performClick();
		}
		TestSupport.waitFor(() -> g.resultDialog != null && g.resultDialog.isShowing());
	}

	@Test
	public void randomRoundIsPlayedAndSubmitted() {
		// Seeds three earlier rounds with a rise total of 7.2 and a best of 95.25, so the stats
		// after this round can be checked.
		GameRoutes.KStats st = GameRoutes.stats(me.id);
		st.totalCount = 3;
		st.riseSum = 7.2;
		st.topScore = 95.25;
		OTAKLineGuessIndex g = startRandom(openHome());
		int before = g.currentIndex;
		g.findViewById(R.id.guessDownButton).performClick();
		assertEquals(before + 1, g.currentIndex);
		playToEnd(g);
		String title = ((TextView) g.resultDialog.findViewById(R.id.tvResultTitle)).getText().toString();
		// The title depends only on the sign of the round's total rate: above 0 wins, while 0 or
		// below fails.
		assertEquals(g.totalRate > 0 ? "闯关成功" : "闯关失败", title);

		OTAFitKLine home = openHome();
		// After the fourth round the average is the new riseSum over 4, in two decimals, and %%
		// prints a literal percent sign; for example, a round of 0.8 makes riseSum 8.0, shown as
		// 2.00%. The best stays at 95.25, so this round must not beat it.
		TestSupport.waitFor(() -> ((TextView) home.findViewById(R.id.rise_rate)).getText().toString()
				.equals(String.format("最高收益：95.25%%  平均收益：%.2f%%", st.riseSum / 4)) && st.totalCount == 4);
	}

	@Test
	public void roundOnOneOfMyStocks() {
		// A one-element array lets the anonymous listener set the flag, since a captured local
		// must be effectively final.
		boolean[] added = {false};
		AddStockTradeRequest add = new AddStockTradeRequest();
		add.setStockId("sz000002");
		// Adds sz000002 to my stocks through the app's own request; the failure callback does
		// nothing, so a refused add leaves the flag false.
		ApiRequests.requestAddStockTrade(1, add, new RequestListener() {
			public void requestFaield(long id, int status, String msg) {
			}

			public void requestSuccess(long id) {
				added[0] = true;
			}
		});
		TestSupport.waitFor(() -> added[0]);
		OTAFitKLine home = openHome();
		home.findViewById(R.id.fk_btn_create_k).performClick();
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.stock_listview) != null);
		ListView list = (ListView) ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.stock_listview);
		assertEquals(1, list.getAdapter().getCount());
		shadowOf(list).performItemClick(0);
		// Picking the row starts a round with that code in the stockcode extra.
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals("sz000002", next.getStringExtra("stockcode"));
		OTAKLineGuessIndex g = Robolectric.buildActivity(OTAKLineGuessIndex.class, next).setup().get();
		TestSupport.waitFor(() -> g.candleList != null && g.candleList.size() == 71);
		// The K-line reply stored for the round carries the same code as its label.
		assertEquals("sz000002", ResponseAccessor.getRequestKLineSelectResponseInfo().getStklabel());
	}

	@Test
	public void failedSubmitShowsTheErrorAndRetrySubmitsAgain() {
		Route submit = s.routeOf("/rest/gameK/submitResult");
		// From here on, every submit fails with code 01 and the message that the error dialog is
		// expected to show.
		s.route("/rest/gameK/submitResult", req -> {
			throw new ApiError("01", "提交失败");
		});
		OTAKLineGuessIndex g;
		// The original route is restored in finally so the retry below reaches it, even if an
		// assertion inside fails.
		try {
			g = startRandom(openHome());
			// finishGame ends the round at once, without any bars being played.
			g.finishGame();
			TestSupport.waitFor(() -> g.errorDialog != null && g.errorDialog.isShowing());
			assertEquals("提交失败", ((TextView) g.errorDialog.findViewById(R.id.tvError)).getText().toString());
		} finally {
			s.route("/rest/gameK/submitResult", submit);
		}
		// Reload submits again, this time to the working route, and exactly one round is counted.
		g.errorDialog.findViewById(R.id.btnReload).performClick();
		TestSupport.waitFor(() -> g.resultDialog != null && g.resultDialog.isShowing());
		assertEquals(1, GameRoutes.stats(me.id).totalCount);
	}

	@Test
	public void autoGuessRevealsABarWhenTheCountdownRunsOut() {
		OTAKLineGuessIndex g = startRandom(openHome());
		// No button is pressed, so the index can move only when the guess countdown runs out.
		int before = g.currentIndex;
		TestSupport.waitFor(() -> g.currentIndex == before + 1);
	}

	@Test
	public void confirmingExitMidwaySubmitsTheCurrentResult() {
		OTAKLineGuessIndex g = startRandom(openHome());
		g.findViewById(R.id.btn_left).performClick();
		// The back button only asks to leave: exiting is set while the confirm dialog waits.
		assertTrue(g.exiting);
		// Confirms the exit by calling the dialog's listener directly, with the latest dialog and
		// button 0.
		new KLineErrorDialogListener(g).onClick(ShadowDialog.getLatestDialog(), 0);
		TestSupport.waitFor(() -> g.resultDialog != null && g.resultDialog.isShowing());
		// The unfinished round is still submitted and counts as one.
		assertEquals(1, GameRoutes.stats(me.id).totalCount);
	}

	@Test
	public void friendIsChallengedFromTheRanks() {
		// The rival signs in and plays a full round first, so the ranks hold one score; then my
		// account signs back in and follows the rival.
		Store.User friend = TestSupport.signIn(s, "13700000002", "rival");
		playToEnd(startRandom(openHome()));
		TestSupport.signIn(s, TestSupport.PHONE, "测试用户");
		me.follows.add(friend.id);

		OTAFitKLine home = openHome();
		home.findViewById(R.id.btn_right).performClick();
		OTAKLineRanks ranks = Robolectric.buildActivity(OTAKLineRanks.class, shadowOf(home).getNextStartedActivity())
				.setup().get();
		// The ranking fields may wrap their list in other views, so firstList digs out the
		// ListView.
		ListView top = firstList(ranks.highRateList);
		// Only the rival has played, so the top list holds exactly one row; the same goes for the
		// second tab.
		TestSupport.waitFor(() -> top.getAdapter() != null && top.getAdapter().getCount() == 1);
		((android.widget.RadioGroup) ranks.findViewById(R.id.tab_bar)).check(R.id.radio1);
		ListView all = firstList(ranks.rateList);
		TestSupport.waitFor(() -> all.getAdapter() != null && all.getAdapter().getCount() == 1);
		((android.widget.RadioGroup) ranks.findViewById(R.id.tab_bar)).check(R.id.radio2);
		ListView list = firstList(ranks.ratePkList);
		TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		View row = list.getAdapter().getView(0, null, list);
		row.findViewById(R.id.bt_challenge).performClick();
		// The challenge's start is looked up on the application's shadow, not on the ranks
		// activity's.
		TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication())
				.peekNextStartedActivity() != null);
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertTrue(next.getBooleanExtra("hasData", false));
		OTAKLineGuessIndex g = Robolectric.buildActivity(OTAKLineGuessIndex.class, next).setup().get();
		// With hasData true, the 71 bars are expected to be there right after setup, without
		// waiting.
		assertEquals(71, g.candleList.size());
		assertEquals("rival", ((TextView) g.findViewById(R.id.top_user_alias)).getText().toString());
	}

	@Test
	public void riseFallRoundCountsCorrectGuesses() {
		OTAKLineGuessRaiseFall r = Robolectric.buildActivity(OTAKLineGuessRaiseFall.class).setup().get();
		// The round opens with 5 bars shown.
		TestSupport.waitFor(() -> r.candles != null && r.shownCount == 5);
		r.findViewById(R.id.btn_raise).performClick();
		// One raise guess moves shownCount from 5 to 11 and records a single result.
		assertEquals(11, r.shownCount);
		assertEquals(1, r.winCount + r.loseCount);
		// The guess counts as right when bar 5 closes at or above bar 4, so a tie counts as up.
		boolean up = r.candles.get(5).getClose() >= r.candles.get(4).getClose();
		assertEquals(up ? 1 : 0, r.winCount);
		// Fall guesses go on until every bar is shown; ten guesses in all leave 0 remaining.
		while (r.shownCount < r.candles.size()) {
			r.findViewById(R.id.btn_fall).performClick();
		}
		TestSupport.waitFor(() -> r.resultDialog != null && r.resultDialog.isShowing());
		assertEquals(10, r.winCount + r.loseCount);
		assertEquals("剩余 0 次", r.remainingView.getText().toString());
		assertEquals(1500, r.candles.get(0).getDate());
	}

	@Test
	public void riseFallRoundWithoutBarsShowsTheToastAndCloses() {
		Route kline = s.routeOf("/rest/hq/kline");
		s.route("/rest/hq/kline", req -> {
			// Calls the original route and empties its kline array, so the reply keeps every other
			// field but holds no bars.
			com.alibaba.fastjson.JSONObject o = (com.alibaba.fastjson.JSONObject) kline.handle(req);
			o.put("kline", new com.alibaba.fastjson.JSONArray());
			return o;
		});
		try {
			OTAKLineGuessRaiseFall r = Robolectric.buildActivity(OTAKLineGuessRaiseFall.class).setup().get();
			// With no bars, the screen is expected to toast and finish itself.
			TestSupport.waitFor(() -> r.isFinishing());
			assertEquals("网络异常，请重试...", ShadowToast.getTextOfLatestToast());
		} finally {
			s.route("/rest/hq/kline", kline);
		}
	}

	@Test
	public void helpOpensTheGameHelpPage() {
		OTAFitKLine home = openHome();
		home.findViewById(R.id.center).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(OTAKLineHelp.class.getName(), next.getComponent().getClassName());
		// The test checks only that a help URL is present, not its value.
		assertNotNull(next.getStringExtra("helpurl"));
	}

	/**
	 * Searches depth-first in child order, checking the view itself before its children. It
	 * returns the first ListView found, or null when the tree has none, in which case the callers'
	 * waits fail with a NullPointerException.
	 */
	private static ListView firstList(View v) {
		if (v instanceof ListView) {
			return (ListView) v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ListView l = firstList(((ViewGroup) v).getChildAt(i));
				if (l != null) {
					return l;
				}
			}
		}
		return null;
	}
}
