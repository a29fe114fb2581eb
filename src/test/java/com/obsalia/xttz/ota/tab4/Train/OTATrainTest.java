/*
 * Checks the training hub in two ways. Each of its three game buttons must start the matching game
 * screen. A K-line result submitted straight through ApiRequests must then appear on the records
 * screen, reached from the title bar's right button, together with the coins it paid.
 */
package com.obsalia.xttz.ota.tab4.Train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.game.params.GuessChallengeParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.game.GamePlayer;
import com.obsalia.xttz.ota.game.fitkline.OTAFitKLine;
import com.obsalia.xttz.ota.game.grailguess.OTAGrailGuess;
import com.obsalia.xttz.ota.game.lever.OTALever;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OTATrainTest {

	@Test
	public void hubOpensTheThreeGames() {
		OTATrain train = GamePlayer.openTrain(TestSupport.server());
		int[] buttons = {R.id.btnGameFitKLine, R.id.btnGameGrailGuess, R.id.btnGameLever};
		Class<?>[] games = {OTAFitKLine.class, OTAGrailGuess.class, OTALever.class};
		for (int i = 0; i < 3; i++) {
			train.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass of the loop sees
			// only the launch from its own click.
			assertEquals(games[i].getName(), shadowOf(train).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void recordsListMyGames() {
		BackendServer s = TestSupport.server();
		OTATrain train = GamePlayer.openTrain(s);
		Store.User me = GamePlayer.me(s);
		// A one-element array lets the anonymous listener set the flag, since a captured local
		// must be effectively final.
		boolean[] done = {false};
		GuessChallengeParams p = new GuessChallengeParams();
		p.setUserId(me.id);
		p.setRisePct(3.5f);
		p.setResultStatus("1");
		// Submitting through the API puts one finished game on the server before the records
		// screen asks for it.
		ApiRequests.requestSubmitKLineResult(1, p, new RequestListener() {
			// A failure is not recorded: done stays false, so the wait below is never satisfied.
			public void requestFaield(long id, int status, String msg) {
			}

			public void requestSuccess(long id) {
				done[0] = true;
			}
		});
		TestSupport.waitFor(() -> done[0]);
		train.findViewById(R.id.base_activity_rightbutton).performClick();
		// Robolectric only records started intents and creates nothing. The records screen is
		// therefore built here from the intent the button started.
		OTATrainRecord record = Robolectric.buildActivity(OTATrainRecord.class, shadowOf(train).getNextStartedActivity())
				.setup().get();
		ListView list = (ListView) record.findViewById(R.id.listPTR);
		TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		// The submitted result added 10 coins to the user's 1000. The single record row shows the
		// same 10 as 10金币.
		assertEquals(1010, me.coins);
		assertTrue(TestSupport.texts(record).contains("10金币"));
	}
}
