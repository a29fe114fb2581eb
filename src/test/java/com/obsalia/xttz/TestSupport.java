package com.obsalia.xttz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.util.AesCipher;
import com.obsalia.xttz.util.LoginType;
import com.obsalia.xttz.util.PreferenceStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Shared test plumbing: the backend stand-in, and running the main looper until replies arrive. */
public final class TestSupport {
	private TestSupport() {
	}

	/** The backend stand-in, emptied. */
	public static BackendServer server() {
		BackendServer s = BackendServer.get();
		s.reset();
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
}
