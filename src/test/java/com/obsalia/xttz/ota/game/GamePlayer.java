package com.obsalia.xttz.ota.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.tab4.Train.OTATrain;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.util.UserInfo;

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

	/** Signs a (new or known) user in: session cookie plus the login state the app keeps. */
	public static Store.User signIn(BackendServer s, String phone, String alias) {
		Store.User u = s.store.byPhone(phone);
		if (u == null) {
			u = TestSupport.user(s, phone, TestSupport.PASSWORD, alias);
		}
		AppGlobal.getInstance().setJSESSIONID(s.newSession(u));
		UserInfo info = new UserInfo();
		info.setUserId(u.id);
		info.setUserName(alias);
		info.setMoney(u.coins);
		UserFacade.setLoginUserInfo(info);
		return u;
	}
}
