package com.obsalia.xttz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obsalia.xttz.stub.BackendServer;
import com.obsalia.xttz.stub.Store;
import com.obsalia.xttz.util.AesCipher;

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
}
