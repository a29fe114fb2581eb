package com.obsalia.xttz.ota.tab4;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.util.UserInfo;

import org.robolectric.shadows.ShadowToast;

/** Wallet tests' plumbing: a signed-in user, screens opened as the app opens them. */
public final class Wallets {
	public static final String PHONE = "13900000001";
	/** A login password the bind-phone check accepts (8 to 15 characters). */
	public static final String PASSWORD = "pass12345";

	private Wallets() {
	}

	/** A registered user, signed in: the session cookie, and the user the app keeps after its login reply. */
	public static Store.User login(BackendServer s) {
		Store.User u = TestSupport.user(s, PHONE, PASSWORD, "钱包用户");
		AppGlobal app = AppGlobal.getInstance();
		app.setActManager(ActivityNavigator.Instance());
		app.setJSESSIONID(s.newSession(u));
		UserInfo info = new UserInfo();
		info.setUserId(u.id);
		info.setUserName(u.userAlias);
		info.setMoney(u.coins);
		UserFacade.setLoginUserInfo(info);
		return u;
	}

	/** Opens a screen through the app's navigator and creates it as the host does. */
	public static Activity open(Class<? extends Activity> cls) {
		ActivityNavigator.Instance().forwardActivity(AppGlobal.getInstance(), cls);
		return TestSupport.next();
	}

	/** Waits for a toast with the text. */
	public static void toast(String text) {
		TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}
}
