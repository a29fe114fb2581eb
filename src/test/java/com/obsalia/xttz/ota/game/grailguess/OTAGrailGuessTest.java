/*
 * Robolectric tests for the index guessing game: betting up or down on a round; the refusals of a
 * second bet, a late bet and a bet without enough coins; and the history list. setUp logs in and
 * opens the training hub, and open clicks the game button, builds the started activity and waits
 * for a round id. Before opening, the tests set GameRoutes.roundEnd to put the round's end a
 * chosen time ahead. Coins are checked both in the server store and in the app's UserFacade.
 */
package com.obsalia.xttz.ota.game.grailguess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.ota.game.GamePlayer;
import com.obsalia.xttz.ota.tab4.Train.OTATrain;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.GameRoutes;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.view.CVSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OTAGrailGuessTest {
	private BackendServer s;
	private Store.User me;
	private OTATrain train;

	@Before
	public void setUp() {
		s = TestSupport.server();
		train = GamePlayer.openTrain(s);
		me = GamePlayer.me(s);
	}

	private OTAGrailGuess open() {
		train.findViewById(R.id.btnGameGrailGuess).performClick();
		Intent next = shadowOf(train).getNextStartedActivity();
		OTAGrailGuess guess = Robolectric.buildActivity(OTAGrailGuess.class, next).setup().get();
		// A guessId other than 0 means the current round has loaded.
		TestSupport.waitFor(() -> guess.guessId != 0);
		return guess;
	}

	/** Draws the seek bar so it takes its value, confirms, and returns the coins bet. */
	private int confirmBet() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		CVSeekBar bar = (CVSeekBar) dialog.getWindow().findViewById(R.id.bet_dialog_seekbar);
		bar.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		bar.layout(0, 0, 600, 200);
		bar.draw(new Canvas(Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)));
		dialog.getWindow().findViewById(R.id.bet_dialog_confirm).performClick();
		return bar.getCurrentNum();
	}

	@Test
	public void betOnUpShowsInTheRoundAndCostsCoins() {
		// The round ends an hour (3,600,000 ms) from now, well outside the window in which betting
		// closes.
		GameRoutes.roundEnd = System.currentTimeMillis() + 3600 * 1000L;
		OTAGrailGuess guess = open();
		String countdown = ((TextView) guess.findViewById(R.id.game_grail_countdown)).getText().toString();
		// Accepts hh:mm:ss with an optional leading day count, such as 00:59:59 or 1天 02:00:00.
		assertTrue(countdown, countdown.matches("(\\d+天 )?\\d\\d:\\d\\d:\\d\\d"));
		assertEquals("第 " + guess.guessId + " 期", ((TextView) guess.findViewById(R.id.game_grail_idtext)).getText().toString());
		guess.findViewById(R.id.game_grail_order_up).performClick();
		int bet = confirmBet();
		// The bet must fall between 5 and 500 coins.
		assertTrue(bet >= 5 && bet <= 500);
		TestSupport.waitFor(() -> "押注成功啦，坐等分金币吧~~".equals(ShadowToast.getTextOfLatestToast()));
		TestSupport.waitFor(() -> ((TextView) guess.findViewById(R.id.game_grail_order_totalcount)).getText().toString()
				.equals("总投注 " + bet + " 金币"));
		// The user starts with 1000 coins, so a bet of 50 leaves 950, in the store and in
		// UserFacade alike.
		assertEquals(1000 - bet, me.coins);
		assertEquals(1000 - bet, UserFacade.getTotalBeans());
	}

	@Test
	public void secondBetInARoundIsRefused() {
		GameRoutes.roundEnd = System.currentTimeMillis() + 3600 * 1000L;
		OTAGrailGuess guess = open();
		guess.findViewById(R.id.game_grail_order_down).performClick();
		int bet = confirmBet();
		// Waiting on the store's coins makes sure the first bet has gone through before the second
		// attempt.
		TestSupport.waitFor(() -> me.coins == 1000 - bet);
		OTAGrailGuess again = open();
		again.findViewById(R.id.game_grail_order_up).performClick();
		// The refusal toast is read right after the click, with no wait.
		assertEquals("您已下过注了，不能重复下注哦~", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noBetInTheLastTenMinutesOrWithoutCoins() {
		// Five minutes (300,000 ms) before the end falls inside the last ten minutes, so the bet
		// is refused.
		GameRoutes.roundEnd = System.currentTimeMillis() + 5 * 60 * 1000L;
		OTAGrailGuess guess = open();
		guess.findViewById(R.id.game_grail_order_up).performClick();
		assertEquals("此轮下注时间已过，下期再来下注吧~", ShadowToast.getTextOfLatestToast());

		// 4 coins is below the 5-coin minimum, and updateDetail refreshes the screen with it; the
		// round still ends within ten minutes, so the coin check is expected to come before the
		// time check.
		UserFacade.setTotalBeans(4);
		guess.updateDetail();
		guess.findViewById(R.id.game_grail_order_up).performClick();
		assertEquals("跳豆不足，不能下注！", ShadowToast.getTextOfLatestToast());
		// Neither refusal costs the user any coins.
		assertEquals(1000, me.coins);
	}

	@Test
	public void historyListsPastRounds() {
		OTAGrailGuess guess = open();
		guess.findViewById(R.id.base_activity_rightbutton).performClick();
		Intent next = shadowOf(guess).getNextStartedActivity();
		OTAGrailHistory history = Robolectric.buildActivity(OTAGrailHistory.class, next).setup().get();
		// Waits until the history activity has loaded at least one past round.
		TestSupport.waitFor(() -> history.historyList.size() > 0);
		ListView list = (ListView) history.findViewById(R.id.grail_history_list);
		assertTrue(list.getAdapter().getCount() > 0);
	}
}
