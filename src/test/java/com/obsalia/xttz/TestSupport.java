package com.obsalia.xttz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.response2.AppPrefs;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.util.AesCipher;
import com.obsalia.xttz.util.LoginType;
import com.obsalia.xttz.util.PreferenceStore;
import com.obsalia.xttz.util.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Shared test plumbing: the backend stand-in, and running the main looper until replies arrive. */
public final class TestSupport {
	private TestSupport() {
	}

	/**
	 * The backend stand-in, emptied; the app's cache and screen stack (one object each for the whole
	 * run) made anew, and the replies to an earlier test's requests dropped.
	 */
	public static BackendServer server() {
		BackendServer s = BackendServer.get();
		try {
			Field calls = RequestHelper.class.getDeclaredField("calls");
			calls.setAccessible(true);
			Map<?, ?> inFlight = (Map<?, ?>) calls.get(null);
			synchronized (inFlight) {
				for (Object tag : inFlight.keySet().toArray()) {
					RequestHelper.cancelRequestByTag((String) tag);
				}
			}
			s.reset();
			Field prefs = AppPrefs.class.getDeclaredField("instance");
			prefs.setAccessible(true);
			prefs.set(null, null);
			Field stack = ActivityNavigator.class.getDeclaredField("instance");
			stack.setAccessible(true);
			stack.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return s;
	}

	/** A user as the app registers one: the password kept as the app sends it (encrypted). */
	public static Store.User user(BackendServer s, String phone, String password, String alias) {
		try {
			return s.store.add(phone, AesCipher.Encrypt(password), alias);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Signs in as the app does after a login reply: the session cookie and the login user. */
	public static Store.User signIn(BackendServer s, Store.User u) {
		AppGlobal.getInstance().setJSESSIONID(s.newSession(u));
		UserInfo info = new UserInfo();
		info.setUserId(u.id);
		info.setUserName(u.userAlias);
		info.setMoney(u.coins);
		UserFacade.setLoginUserInfo(info);
		return u;
	}

	/** Signs a (new or known) user in. */
	public static Store.User signIn(BackendServer s, String phone, String alias) {
		Store.User u = s.store.byPhone(phone);
		return signIn(s, u != null ? u : user(s, phone, PASSWORD, alias));
	}

	/** The pull-down gesture's end: the layout hands it to its refresh listener. */
	public static void pull(View layout) {
		try {
			Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
			f.setAccessible(true);
			((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the main looper until the condition holds (replies come from the server's threads). */
	public static void waitFor(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 10000;
		try {
			while (true) {
				shadowOf(Looper.getMainLooper()).idle();
				if (Boolean.TRUE.equals(condition.call())) {
					return;
				}
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("timed out waiting");
				}
				Thread.sleep(10);
			}
		} catch (AssertionError e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The user loginToMainMenu signs in (its phone and password). */
	public static final String PHONE = "13800000000";
	public static final String PASSWORD = "123456";

	/**
	 * Gets to the main menu logged in the way the app does on a start with saved credentials:
	 * registers PHONE/PASSWORD if needed, saves them as a phone login, starts the launcher and
	 * follows the screens it opens (automatic login) up to OTAMainMenu, which it returns.
	 */
	public static Activity loginToMainMenu(BackendServer s) {
		if (s.store.byPhone(PHONE) == null) {
			user(s, PHONE, PASSWORD, "测试用户");
		}
		new PreferenceStore(RuntimeEnvironment.getApplication()).saveUserInfo(PHONE, PASSWORD,
				LoginType.Plat_User_Login);
		launch();
		return until("OTAMainMenu");
	}

	/** The host's part: creates the launcher activity that the manifest names. */
	public static Activity launch() {
		Application app = RuntimeEnvironment.getApplication();
		return create(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/**
	 * Runs the main looper, its clock going on with the time that passes, until the app starts an
	 * activity, and creates that activity as the host does.
	 */
	public static Activity next() {
		Application app = RuntimeEnvironment.getApplication();
		long end = System.currentTimeMillis() + 10000;
		Intent started;
		while ((started = shadowOf(app).getNextStartedActivity()) == null) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no activity started");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		return create(started);
	}

	/** Creates the activities the app starts until one of the given simple class name shows. */
	public static Activity until(String simpleName) {
		Activity a;
		do {
			a = next();
		} while (!a.getClass().getSimpleName().equals(simpleName));
		return a;
	}

	/** Creates, starts and resumes the activity that the intent names. */
	public static Activity create(Intent intent) {
		try {
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The visible texts of the activity (a field shows its text, or its hint in brackets). */
	public static List<String> texts(Activity a) {
		shadowOf(Looper.getMainLooper()).idle();
		List<String> out = new ArrayList<String>();
		texts(a.getWindow().getDecorView(), out);
		return out;
	}

	/** The visible texts of the dialog showing on top, or null when none shows. */
	public static List<String> dialogTexts() {
		shadowOf(Looper.getMainLooper()).idle();
		Dialog d = ShadowDialog.getLatestDialog();
		if (d == null || !d.isShowing()) {
			return null;
		}
		List<String> out = new ArrayList<String>();
		texts(d.getWindow().getDecorView(), out);
		return out;
	}

	/** Taps the control showing the text on the activity, as a user would. */
	public static void click(Activity a, String text) {
		tap(a.getWindow().getDecorView(), text);
	}

	/** Taps the control showing the text on the dialog on top. */
	public static void clickInDialog(String text) {
		tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
	}

	/** Types into the field whose hint is given. */
	public static void type(Activity a, String hint, String value) {
		View v = find(a.getWindow().getDecorView(), hint, true);
		if (v == null) {
			throw new AssertionError("no field \"" + hint + "\"");
		}
		((EditText) v).setText(value);
	}

	private static void tap(View root, String text) {
		View v = find(root, text, false);
		if (v == null) {
			throw new AssertionError("no control \"" + text + "\"");
		}
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void texts(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof ViewPager) {
			// Only the page in view: the pager keeps its neighbours as children too.
			ViewPager pager = (ViewPager) v;
			for (int i = 0; i < pager.getChildCount(); i++) {
				if (position(pager.getChildAt(i)) == pager.getCurrentItem()) {
					texts(pager.getChildAt(i), out);
				}
			}
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), out);
			}
		} else if (v instanceof EditText) {
			EditText e = (EditText) v;
			out.add(e.getText().length() > 0 ? e.getText().toString() : "(" + e.getHint() + ")");
		} else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			out.add(((TextView) v).getText().toString());
		}
	}

	private static int position(View page) {
		try {
			Field f = ViewPager.LayoutParams.class.getDeclaredField("position");
			f.setAccessible(true);
			return f.getInt(page.getLayoutParams());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static View find(View v, String text, boolean hint) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = find(((ViewGroup) v).getChildAt(i), text, hint);
				if (f != null) {
					return f;
				}
			}
		} else if (hint ? v instanceof EditText && text.equals(String.valueOf(((EditText) v).getHint()))
				: v instanceof TextView && v.isClickable() && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		return null;
	}
}
