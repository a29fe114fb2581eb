package com.obsalia.xttz.ota.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.ota.tab4.Train.OTATrain;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;

import java.time.Duration;

/** Players for the game tests. */
public final class GamePlayer {
	private GamePlayer() {
	}

	/**
	 * Logs in from the start and opens the training hub the way a person does: main menu,
	 * discovery feed, its first advert (goPage "30").
	 */
	public static OTATrain openTrain(BackendServer s) {
		Activity menu = TestSupport.loginToMainMenu(s);
		RecyclerView list = (RecyclerView) menu.findViewById(R.id.recyclerView);
		TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		list.getLayoutManager().findViewByPosition(0).findViewById(R.id.bulletinBanner_image).performClick();
		return (OTATrain) TestSupport.next();
	}

	/** The user openTrain logs in. */
	public static Store.User me(BackendServer s) {
		return s.store.byPhone(TestSupport.PHONE);
	}
}
