package com.obsalia.xttz.ota.tab4;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import android.view.ViewGroup;

import com.obsalia.xttz.R;
import com.obsalia.xttz.TestSupport;
import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.util.AesCipher;

import org.robolectric.shadows.ShadowToast;

/** Wallet tests' plumbing: a user signed in from the start, screens opened as the app opens them. */
public final class Wallets {
	/** The login password of the signed-in user: one the bind-phone check accepts (8 to 15 characters). */
	public static final String PASSWORD = "pass12345";
	/** The main menu, showing the Me tab. */
	static Activity menu;

	private Wallets() {
	}

	/** Signs in the way the app starts (saved phone login up to the main menu) and shows the Me tab. */
	public static Store.User login(BackendServer s) {
		menu = TestSupport.loginToMainMenu(s);
		Store.User u = s.store.byPhone(TestSupport.PHONE);
		try {
			u.password = AesCipher.Encrypt(PASSWORD);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		TestSupport.click(menu, "我");
		return u;
	}

	/** Taps a row of the Me tab and returns the screen it opens. */
	public static Activity fromMe(int row) {
		TestSupport.waitFor(() -> menu.findViewById(row) != null);
		menu.findViewById(row).performClick();
		return TestSupport.next();
	}

	/** Opens the wallet from the Me tab and taps its banner i (0 shake to buy, 1 product hall, 2 a product). */
	public static Activity banner(int i) {
		Activity wallet = fromMe(R.id.wallet_row);
		ViewGroup banners = (ViewGroup) wallet.findViewById(R.id.banner_container);
		TestSupport.waitFor(() -> banners.getChildCount() == 3);
		banners.getChildAt(i).performClick();
		return TestSupport.next();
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
