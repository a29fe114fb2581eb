package com.obsalia.xttz.ota.game;

import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.util.UserInfo;

/** A signed-in player for the game tests: session cookie plus the login state the app keeps. */
public final class GamePlayer {
	private GamePlayer() {
	}

	public static Store.User signIn(BackendServer s, String phone, String alias) {
		Store.User u = TestSupport.user(s, phone, "pass1234", alias);
		AppGlobal.getInstance().setJSESSIONID(s.newSession(u));
		UserInfo info = new UserInfo();
		info.setUserId(u.id);
		info.setUserName(alias);
		info.setMoney(u.coins);
		UserFacade.setLoginUserInfo(info);
		return u;
	}
}
